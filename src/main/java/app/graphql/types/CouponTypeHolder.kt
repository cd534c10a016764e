/*
 * Exposes a shared Apollo ObjectType descriptor for the GraphQL type named Coupon.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CouponTypeHolder {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Coupon")
        .build()
  }
}
