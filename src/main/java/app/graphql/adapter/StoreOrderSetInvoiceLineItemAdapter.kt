/*
 * Writes one order-set line item as {"id": ..., "quantity": ...}; StoreOrderSetCreateInputAdapter
 * uses it for each entry of items. Decoding throws, as the type is input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.StoreOrderSetInvoiceLineItem

object StoreOrderSetInvoiceLineItemAdapter : Adapter<StoreOrderSetInvoiceLineItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreOrderSetInvoiceLineItem = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreOrderSetInvoiceLineItem,
  ) {
    // Both fields are non-optional, so every line item carries both keys; quantity goes out as a
    // JSON integer via IntAdapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
  }
}
