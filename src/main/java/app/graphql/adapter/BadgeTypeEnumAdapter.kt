/*
 * Reads and writes BadgeTypeEnum as a JSON string, with safeValueOf doing the string-to-value step
 * and rawValue the reverse.
 */
package app.graphql.adapter

import app.graphql.types.BadgeTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps BadgeTypeEnum to and from its raw string value.
 */
object BadgeTypeEnumAdapter : Adapter<BadgeTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeTypeEnum {
    // The !! makes a null result from nextString fail here instead of reaching safeValueOf.
    val str = reader.nextString()!!
    return BadgeTypeEnum.safeValueOf(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BadgeTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
