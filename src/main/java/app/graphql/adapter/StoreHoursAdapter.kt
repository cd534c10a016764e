/*
 * Writes a BrandLocationWeeklyScheduleInput as input-object fields into an object the caller has
 * opened. After the day field, the same three-field pattern repeats for pickup, car, delivery and
 * express delivery: a required open-all-day flag, a required closed flag, and an optional list of
 * schedule entries. Each list element is written as its own object by OpeningHoursInputAdapter.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationWeeklyScheduleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreHoursAdapter : Adapter<BrandLocationWeeklyScheduleInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrandLocationWeeklyScheduleInput {
    // This input type is never read back, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrandLocationWeeklyScheduleInput,
  ) {
    writer.name("day")
    // The day value is not formatted here, because KeyRawValueAdapter decides its JSON form.
    KeyRawValueAdapter.toJson(writer, customScalarAdapters, value.day)

    writer.name("pickupOpenAllDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pickupOpenAllDay)

    writer.name("pickupClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pickupClosed)

    if (value.pickupScheduleInfo is Optional.Present) {
      writer.name("pickupScheduleInfo")
      // obj() adds the braces around each entry, list() wraps the entries in an array, and
      // present() unwraps the Optional; for example, Present(listOf(a, b)) writes [{...},{...}]
      // and Present(emptyList()) writes [].
      OpeningHoursInputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.pickupScheduleInfo)
    }

    writer.name("carOpenAllDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.carOpenAllDay)

    writer.name("carClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.carClosed)

    if (value.carScheduleInfo is Optional.Present) {
      writer.name("carScheduleInfo")
      // There is no nullable() here, so a present schedule list is always a real array and an
      // explicit null cannot be sent for it.
      OpeningHoursInputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.carScheduleInfo)
    }

    writer.name("deliveryOpenAllDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.deliveryOpenAllDay)

    writer.name("deliveryClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.deliveryClosed)

    if (value.deliveryScheduleInfo is Optional.Present) {
      writer.name("deliveryScheduleInfo")
      OpeningHoursInputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.deliveryScheduleInfo)
    }

    writer.name("expressDeliveryOpenAllDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryOpenAllDay)

    writer.name("expressDeliveryClosed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.expressDeliveryClosed)

    if (value.expressDeliveryScheduleInfo is Optional.Present) {
      writer.name("expressDeliveryScheduleInfo")
      OpeningHoursInputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.expressDeliveryScheduleInfo)
    }
  }
}
