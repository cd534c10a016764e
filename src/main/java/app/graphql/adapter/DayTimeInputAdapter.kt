/*
 * Writes a DistrictHoursInput as a JSON object for a GraphQL request and throws if asked to read
 * one. Only day is always emitted. The id, openTime, openDuration and openAllDay fields appear
 * only when their Optional is Present, so a caller can leave a field unset rather than send null.
 */
package app.graphql.adapter

import app.graphql.types.SolbeNexHoursInput as DistrictHoursInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DayTimeInputAdapter: Adapter<DistrictHoursInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistrictHoursInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistrictHoursInput) {
        // Absent keeps the id key out of the object, while Present(null) writes id: null through
        // the nullable adapter.
        if (value.idValue is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.name("day")
        // day is a plain Int with no Optional wrapper, so it is written on every call.
        IntAdapter.toJson(writer, customScalarAdapters, value.dayValue)
        if (value.openTimeValue is Optional.Present) {
            writer.name("openTime")
            // openTime goes through NullableAnyAdapter, so its value is written as generic JSON
            // rather than as a typed scalar.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.openTimeValue)
        }
        if (value.openDurationValue is Optional.Present) {
            writer.name("openDuration")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.openDurationValue)
        }
        if (value.openAllDayValue is Optional.Present) {
            writer.name("openAllDay")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.openAllDayValue)
        }
    }
}
