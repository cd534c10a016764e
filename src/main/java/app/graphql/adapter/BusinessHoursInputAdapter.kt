/*
 * Serializes a WeeklyScheduleInput into the JSON fields of a GraphQL input object, writing
 * name/value pairs in a fixed order and leaving the object braces to the caller. Only toJson does
 * any work, and fromJson rejects every call because input objects are sent but never read back.
 * Fields wrapped in Optional are written only when Present, so Absent fields are left out of the
 * request entirely, while day is always written.
 */
package app.graphql.adapter

import app.graphql.types.WeeklyScheduleInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BusinessHoursInputAdapter : Adapter<WeeklyScheduleInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeeklyScheduleInput {
        // Reading this type from a response is never expected, so any such call fails at once with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WeeklyScheduleInput) {
        // The Present check decides each case: for example, id Absent, day 3 and openAllDay
        // Present(true) yields only "day":3 and "openAllDay":true, in that order.
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.id)
        }

        if (value.brandLocationId is Optional.Present) {
            writer.name("brandLocationId")
            StringAdapter.optional().toJson(writer, customScalarAdapters, value.brandLocationId)
        }

        // day has no Optional wrapper, so the plain IntAdapter writes it on every call.
        writer.name("day")
        IntAdapter.toJson(writer, customScalarAdapters, value.day)

        if (value.openTime is Optional.Present) {
            writer.name("openTime")
            // AnyAdapter writes whatever value openTime holds as generic JSON, so its shape is not
            // checked here; the same holds for the two delivery open times.
            AnyAdapter.optional().toJson(writer, customScalarAdapters, value.openTime)
        }

        if (value.openDuration is Optional.Present) {
            writer.name("openDuration")
            IntAdapter.optional().toJson(writer, customScalarAdapters, value.openDuration)
        }

        if (value.openAllDay is Optional.Present) {
            writer.name("openAllDay")
            BooleanAdapter.optional().toJson(writer, customScalarAdapters, value.openAllDay)
        }

        if (value.deliveryTimeOffset is Optional.Present) {
            writer.name("deliveryTimeOffset")
            IntAdapter.optional().toJson(writer, customScalarAdapters, value.deliveryTimeOffset)
        }

        if (value.deliveryOpenTime is Optional.Present) {
            writer.name("deliveryOpenTime")
            AnyAdapter.optional().toJson(writer, customScalarAdapters, value.deliveryOpenTime)
        }

        if (value.deliveryOpenDuration is Optional.Present) {
            writer.name("deliveryOpenDuration")
            IntAdapter.optional().toJson(writer, customScalarAdapters, value.deliveryOpenDuration)
        }

        if (value.expressDeliveryOpenTime is Optional.Present) {
            writer.name("expressDeliveryOpenTime")
            AnyAdapter.optional().toJson(writer, customScalarAdapters, value.expressDeliveryOpenTime)
        }

        if (value.expressDeliveryOpenDuration is Optional.Present) {
            writer.name("expressDeliveryOpenDuration")
            IntAdapter.optional().toJson(writer, customScalarAdapters, value.expressDeliveryOpenDuration)
        }
    }
}
