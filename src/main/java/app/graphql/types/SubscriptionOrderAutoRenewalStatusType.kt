/*
 * Holds the object type descriptor, registered under the schema name
 * CSubscriptionOrderAutoRenewalStatus.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SubscriptionOrderAutoRenewalStatusType {
  companion object {
    val schemaType: ObjectType = ObjectType.Builder("CSubscriptionOrderAutoRenewalStatus").build()
  }
}
