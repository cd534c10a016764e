/*
 * Writes a ScheduleExceptionInput as the fields of a JSON object the caller has opened for a
 * GraphQL request, and throws if asked to read one. Required fields are always written in a fixed
 * order, while id and deleted appear only when their Optional is Present. startTime and endTime
 * are encoded by the adapter that customScalarAdapters holds for DatetimeScalar.datetimeType, so
 * their JSON form depends on that registration rather than on this object.
 */
package app.graphql.adapter

import app.graphql.types.DatetimeScalar
import app.graphql.types.ScheduleExceptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [ScheduleExceptionInput].
 */
object ScheduleInputAdapter : Adapter<ScheduleExceptionInput> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ScheduleExceptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScheduleExceptionInput
  ) {

    // id uses NullableStringAdapter, so Optional.Present(null) writes an explicit JSON null, while
    // Absent omits the key.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    writer.name("brandLocationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
    writer.name("isClosed")
    // The three closure flags are required booleans and are always sent, even when false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
    writer.name("isDeliveryClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeliveryClosed)
    writer.name("isExpressDeliveryClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpressDeliveryClosed)
    writer.name("startTime")
    // The datetime adapter is looked up again for each time field, and startTime is handed to it
    // unchanged.
    customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.startTime)
    writer.name("endTime")
    customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.endTime)

    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}
