/*
 * Serializes one InvoiceLineItem into request JSON. itemId and quantity are written
 * unconditionally, while selectedOptions and note appear only when their Optional is Present.
 * Reading is refused with IllegalStateException because this is an input type.
 */
package app.graphql.adapter

import app.graphql.types.InvoiceLineItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvoiceLineItemAdapter : Adapter<InvoiceLineItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceLineItem {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceLineItem
  ) {
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    if (value.selectedOptions is Optional.Present) {
      writer.name("selectedOptions")
      // Read the chain from the inside out: each element is an object written by
      // PriceInputAdapter, the elements form a list, the list itself may be null, and present()
      // unwraps the Optional. Example: Present(null) writes "selectedOptions": null, and
      // Present(listOf(a, b)) writes an array of two objects.
      PriceInputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.selectedOptions)
    }
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
  }
}
