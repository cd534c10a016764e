/*
 * Converts SplashError values to and from JSON strings: fromJson reads one string token and looks
 * it up with fromRawValue, and toJson writes the value's rawValue.
 */
package app.graphql.adapter

import app.graphql.types.SplashError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusCodeAdapter : Adapter<SplashError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SplashError {

    // A null from nextString fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SplashError.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SplashError,
  ) {

    writer.value(value.rawValue)
  }
}
