package app.graphql.adapter

import app.graphql.types.BadgeType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps BadgeType2 to and from its raw string value.
 */
object StringRawValueAdapter : Adapter<BadgeType2> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): BadgeType2 {
    // A null JSON value throws at the !!.
    val str = reader.nextString()!!
    return BadgeType2.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: BadgeType2
  ) {
    writer.G(value.rawValue)
  }
}
