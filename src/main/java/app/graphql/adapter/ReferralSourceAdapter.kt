/*
 * Converts SaveArrivedError values to and from their raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.SaveArrivedError

object ReferralSourceAdapter : Adapter<SaveArrivedError> {
  /**
   * Reads one string token and passes it to fromRawValue, and a JSON null makes the !! throw
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveArrivedError =
      SaveArrivedError.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveArrivedError,
  ) {
    // Writes rawValue as the current field's value.
    writer.value(value.rawValue)
  }
}
