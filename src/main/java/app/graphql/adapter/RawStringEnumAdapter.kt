/*
 * Converts CustomerDateRange to and from its raw JSON string: toJson writes rawValue, and fromJson
 * hands the string it reads to safeValueOf.
 */
package app.graphql.adapter

import app.graphql.types.CustomerDateRange
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RawStringEnumAdapter : Adapter<CustomerDateRange> {

  /**
   * The !! turns a JSON null into an exception before safeValueOf is called.
   */
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): CustomerDateRange = CustomerDateRange.safeValueOf(reader.nextString()!!)

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerDateRange
  ) {
    writer.value(value.rawValue)
  }
}
