package app.graphql.adapter

import app.graphql.types.BadgeType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps BadgeType2 to and from its raw string value.
 */
object StringRawValueAdapter : Adapter<BadgeType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeType2 {
    // A null JSON value throws at the !!.
    val str = reader.nextString()!!
    return BadgeType2.safeValueOf(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BadgeType2
  ) {
    writer.value(value.rawValue)
  }
}
