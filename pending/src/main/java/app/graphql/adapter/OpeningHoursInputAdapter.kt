package app.graphql.adapter

import app.graphql.types.ScheduleInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import json.JsonReader
import json.JsonWriter

/**
 * Writes a ScheduleInfoInput object. Both openTime and openDuration are written on every call,
 * with no Optional check on either.
 */
object OpeningHoursInputAdapter : Adapter<ScheduleInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduleInfoInput
  ) {
    writer.E("openTime")
    // openTime and openDuration go through different adapters (g and b), so their wire forms can
    // differ.
    Adapters.g.toJson(writer, customScalarAdapters, value.openTime)
    writer.E("openDuration")
    Adapters.b.toJson(writer, customScalarAdapters, value.openDuration)
  }
}
