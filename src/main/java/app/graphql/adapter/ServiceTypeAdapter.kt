/*
 * Converts LocationsInRadiusLiteError values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.LocationsInRadiusLiteError

object ServiceTypeAdapter : Adapter<LocationsInRadiusLiteError> {
  /**
   * Decoding goes through safeValueOf rather than fromRawValue, and a JSON null token still throws
   * NullPointerException at the !! before that lookup runs.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocationsInRadiusLiteError = LocationsInRadiusLiteError.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationsInRadiusLiteError,
  ) {
    // Writes rawValue as the field's value.
    writer.value(value.rawValue)
  }
}
