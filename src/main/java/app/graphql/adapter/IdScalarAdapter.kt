/*
 * Reads a BestFor from a JSON string through fromRawValue and writes it back as its rawValue
 * string.
 */
package app.graphql.adapter

import app.graphql.types.BestFor
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdScalarAdapter : Adapter<BestFor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestFor {
    // A null from nextString fails here with a NullPointerException.
    val rawValue = reader.nextString()!!
    return BestFor.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BestFor
  ) {
    writer.value(value.rawValue)
  }
}
