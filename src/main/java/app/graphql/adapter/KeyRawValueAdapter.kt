/*
 * Serializes WeekDay as a plain JSON string. fromJson reads one string, failing on null through
 * !!, and hands it to fromRawValue. toJson writes rawValue, the same form fromJson expects.
 */
package app.graphql.adapter

import app.graphql.types.WeekDay
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyRawValueAdapter : Adapter<WeekDay> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeekDay {
    val str = reader.nextString()!!
    return WeekDay.fromRawValue(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WeekDay
  ) {
    writer.value(value.rawValue)
  }
}
