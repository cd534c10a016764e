/*
 * Writes a ScheduleInfoInput as two JSON fields, openTime and openDuration, for sending only;
 * reading one throws IllegalStateException.
 */
package app.graphql.adapter

import app.graphql.types.ScheduleInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OpeningHoursInputAdapter : Adapter<ScheduleInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduleInfoInput
  ) {
    // Both fields are written unconditionally, with no Optional check. No beginObject or endObject
    // is written, so the caller supplies the enclosing object.
    writer.name("openTime")
    AnyAdapter.toJson(writer, customScalarAdapters, value.openTime)
    writer.name("openDuration")
    // openDuration goes through IntAdapter as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.openDuration)
  }
}
