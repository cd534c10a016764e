/*
 * Invoice line input pairing a required item id with an Int quantity.
 */
package app.graphql.types

data class StoreOrderSetInvoiceLineItem(
  val id: String,
  val quantity: Int,
)
