package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.InvoiceComponentType2

/**
 * Reads and writes the enum through its raw GraphQL string.
 */
object PromoTypeAdapter : Adapter<InvoiceComponentType2> {
  /**
   * A null value throws at `!!`; the rest is left to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceComponentType2 =
      InvoiceComponentType2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceComponentType2,
  ) {
    writer.value(value.rawValue)
  }
}
