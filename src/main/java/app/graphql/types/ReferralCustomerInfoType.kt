/*
 * Declares the ReferralCustomerInfo object type, with no fields or interfaces added.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class ReferralCustomerInfoType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferralCustomerInfo").build()
  }
}
