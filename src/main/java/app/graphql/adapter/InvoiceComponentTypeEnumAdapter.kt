/*
 * Converts InvoiceComponentTypeEnum values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.InvoiceComponentTypeEnum

object InvoiceComponentTypeEnumAdapter : Adapter<InvoiceComponentTypeEnum> {
  /**
   * Reads one string token and maps it with fromRawValue, and a JSON null makes the !! throw
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvoiceComponentTypeEnum =
      InvoiceComponentTypeEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvoiceComponentTypeEnum,
  ) {
    // Writes the enum's rawValue as the value of the current field.
    writer.value(value.rawValue)
  }
}
