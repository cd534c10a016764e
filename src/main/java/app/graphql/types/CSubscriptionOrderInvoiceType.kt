/*
 * Declares the CSubscriptionOrderInvoice GraphQL object type as a bare Apollo descriptor.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class CSubscriptionOrderInvoiceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CSubscriptionOrderInvoice").build()
  }
}
