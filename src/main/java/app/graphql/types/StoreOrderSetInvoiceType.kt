/*
 * Builds the StoreOrderSetInvoice GraphQL ObjectType once, and type exposes that same instance as
 * a Java static field.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class StoreOrderSetInvoiceType {
  companion object {
    val storeOrderSetInvoiceType: ObjectType = ObjectType.Builder("StoreOrderSetInvoice").build()
    @JvmField val type: ObjectType = storeOrderSetInvoiceType
  }
}
