package app.graphql.adapter

import app.graphql.types.WeekDay
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import h3.f_2
import h3.h_2

/**
 * Maps WeekDay to and from its raw string value.
 */
object KeyRawValueAdapter : Adapter<WeekDay> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): WeekDay {
    // A null JSON value throws at the !! before lookup.
    val str = reader.nextString()!!
    return WeekDay.fromRawValue(str)
  }

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: WeekDay
  ) {
    writer.G(value.rawValue)
  }
}
