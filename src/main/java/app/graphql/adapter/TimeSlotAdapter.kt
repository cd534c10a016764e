/*
 * Writes a StartEndTime into request JSON as an optional id, two datetime fields and a status
 * handed to TagScheduleStatusAdapter. The encoding of the datetimes comes from the custom scalar
 * adapter registered for DatetimeScalar.datetimeType. The caller opens and closes the object, and
 * reading always throws.
 */
package app.graphql.adapter

import app.graphql.adapter.TagScheduleStatusAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.StartEndTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TimeSlotAdapter : Adapter<StartEndTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEndTime {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEndTime) {
        if (value.id is Optional.Present) {
            writer.name("id")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        writer.name("startTime")
        // The adapter is looked up from customScalarAdapters on every call, so changing how
        // datetimes are encoded means changing that registration rather than this code. startTime
        // and endTime always share the same adapter.
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.startTime)
        writer.name("endTime")
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.endTime)
        writer.name("status")
        TagScheduleStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
