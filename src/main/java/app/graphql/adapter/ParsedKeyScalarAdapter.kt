/*
 * Converts a StoreOrderSetCreateError to and from JSON as a plain string. fromJson resolves the
 * string with fromRawValue, and toJson emits rawValue.
 */
package app.graphql.adapter

import app.graphql.types.StoreOrderSetCreateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParsedKeyScalarAdapter : Adapter<StoreOrderSetCreateError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreOrderSetCreateError {
    // The !! makes a JSON null fail with NullPointerException rather than reach fromRawValue.
    val rawValue = reader.nextString()!!
    return StoreOrderSetCreateError.fromRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StoreOrderSetCreateError) {
    writer.value(value.rawValue)
  }
}
