/*
 * Converts BadgeStatus between a JSON string and the type through fromRawValue and rawValue.
 */
package app.graphql.adapter

import app.graphql.types.BadgeStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmailScalarAdapter : Adapter<BadgeStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeStatus {
    // nextString() may return null for a JSON null; the !! turns that case into a
    // NullPointerException.
    val raw = reader.nextString()!!
    return BadgeStatus.fromRawValue(raw)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BadgeStatus
  ) {
    writer.value(value.rawValue)
  }
}
