/*
 * Declares the CouponDetail GraphQL object type as a bare Apollo descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CouponDetailType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CouponDetail").build()
  }
}
