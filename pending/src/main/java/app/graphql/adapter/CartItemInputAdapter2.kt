package app.graphql.adapter

import app.graphql.types.InvoiceLineItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes an InvoiceLineItem object. itemId and quantity are always sent; selectedOptions and note
 * are sent only when present.
 */
object CartItemInputAdapter2 : Adapter<InvoiceLineItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceLineItem {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceLineItem
  ) {
    writer.E("itemId")
    Adapters.a.toJson(writer, customScalarAdapters, value.itemIdValue)
    writer.E("quantity")
    Adapters.b.toJson(writer, customScalarAdapters, value.quantityValue)
    if (value.selectedOptionsValue is Optional.Present) {
      writer.E("selectedOptions")
      // The adapters nest from outside in, and each element of the collection is serialized by
      // PriceInputAdapter.
      Adapters.f(Adapters.b(Adapters.a(Adapters.d(PriceInputAdapter))))
          .toJson(writer, customScalarAdapters, value.selectedOptionsValue)
    }
    if (value.noteValue is Optional.Present) {
      writer.E("note")
      Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.noteValue)
    }
  }
}
