package app.graphql.adapter

import app.graphql.types.BrandLocationWeeklyScheduleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Serializes one weekly-schedule day as object fields only; the caller opens and closes the
 * enclosing JSON object, so this method writes names and values and never calls beginObject or
 * endObject.
 */
object StoreHoursAdapter : Adapter<BrandLocationWeeklyScheduleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationWeeklyScheduleInput {
    // Input objects are only ever sent to the server, so reading one back from a response is
    // treated as a programming error rather than parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationWeeklyScheduleInput,
  ) {
    // The day key is written through KeyRawValueAdapter, so it is sent as that type's raw string
    // rather than a Kotlin enum name.
    writer.name("day")
    KeyRawValueAdapter.toJson(writer, customScalarAdapters, value.day)

    writer.name("pickupOpenAllDay")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.pickupOpenAllDay)

    writer.name("pickupClosed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.pickupClosed)

    // Absent fields are left out of the JSON entirely, while Present(null) writes an explicit
    // null, so the server can tell "not sent" from "cleared".
    if (value.pickupScheduleInfo is Optional.Present) {
      writer.name("pickupScheduleInfo")
      // Accepts a null list and null entries; each entry is written as an inline object through
      // OpeningHoursInputAdapter, not as a typename-buffered one.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(OpeningHoursInputAdapter, false))))).toJson(writer, customScalarAdapters, value.pickupScheduleInfo)
    }

    writer.name("carOpenAllDay")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.carOpenAllDay)

    writer.name("carClosed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.carClosed)

    if (value.carScheduleInfo is Optional.Present) {
      writer.name("carScheduleInfo")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(OpeningHoursInputAdapter, false))))).toJson(writer, customScalarAdapters, value.carScheduleInfo)
    }

    writer.name("deliveryOpenAllDay")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.deliveryOpenAllDay)

    writer.name("deliveryClosed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.deliveryClosed)

    if (value.deliveryScheduleInfo is Optional.Present) {
      writer.name("deliveryScheduleInfo")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(OpeningHoursInputAdapter, false))))).toJson(writer, customScalarAdapters, value.deliveryScheduleInfo)
    }

    writer.name("expressDeliveryOpenAllDay")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryOpenAllDay)

    writer.name("expressDeliveryClosed")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryClosed)

    if (value.expressDeliveryScheduleInfo is Optional.Present) {
      writer.name("expressDeliveryScheduleInfo")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(OpeningHoursInputAdapter, false))))).toJson(writer, customScalarAdapters, value.expressDeliveryScheduleInfo)
    }
  }
}
