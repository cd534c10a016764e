/*
 * Writes an InvoiceLineItemOption as JSON fields: a required optionId and, only when set, a price.
 * Parsing one throws, because it is an input type.
 */
package app.graphql.adapter

import app.graphql.types.InvoiceLineItemOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [InvoiceLineItemOption].
 */
object PriceInputAdapter : Adapter<InvoiceLineItemOption> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceLineItemOption {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InvoiceLineItemOption
  ) {

    writer.name("optionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionId)

    // price is sent only when it is Present. NullableAnyAdapter then writes whatever the Optional
    // holds, including an explicit null, so absent and null stay distinct on the wire.
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
  }
}
