/*
 * Converts FilterItemValueTypes values to and from bare JSON strings, using fromRawValue on the
 * way in and rawValue on the way out.
 */
package app.graphql.adapter

import app.graphql.types.FilterItemValueTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FilterItemValueTypesAdapter : Adapter<FilterItemValueTypes> {
  /**
   * Consumes exactly one string token from the reader, and a JSON null fails at the !! with
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilterItemValueTypes = FilterItemValueTypes.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FilterItemValueTypes,
  ) {
    writer.value(value.rawValue)
  }
}
