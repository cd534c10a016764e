/*
 * Companion exposes one ObjectType descriptor whose schema name is CSubscriptionCustomerInfo.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SubscriptionCustomerInfoType {
  companion object {
    val type = ObjectType.Builder("CSubscriptionCustomerInfo").build()
  }
}
