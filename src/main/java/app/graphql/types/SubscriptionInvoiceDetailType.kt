/*
 * Exposes a schema descriptor for the SubscriptionInvoiceDetail GraphQL object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class SubscriptionInvoiceDetailType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionInvoiceDetail").build()
  }
}
