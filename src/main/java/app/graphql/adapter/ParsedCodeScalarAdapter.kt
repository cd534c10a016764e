/*
 * Converts a RoastLevel to and from its JSON string form. fromJson reads a string and passes it to
 * fromRawValue; toJson writes rawValue back.
 */
package app.graphql.adapter

import app.graphql.types.RoastLevel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ParsedCodeScalarAdapter : Adapter<RoastLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RoastLevel {
    // The !! throws NullPointerException when the incoming JSON value is null.
    val rawValue = reader.nextString()!!
    return RoastLevel.fromRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: RoastLevel) {
    writer.value(value.rawValue)
  }
}
