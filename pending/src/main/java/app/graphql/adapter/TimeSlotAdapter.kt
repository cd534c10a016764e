package app.graphql.adapter

import app.graphql.types.DatetimeScalar
import app.graphql.types.StartEndTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

/**
 * Writes one slot with an optional id, two datetimes and a status.
 */
object TimeSlotAdapter : Adapter<StartEndTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEndTime {
        // Input-only type; using it to read a response is a wiring error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEndTime) {
        if (value.idValue is Optional.Present) {
            writer.E("id")
            Adapters.f(Adapters.i).toJson(writer, customScalarAdapters, value.idValue)
        }
        writer.E("startTime")
        // The datetime format comes from whatever adapter is registered for this scalar, so both
        // times depend on that registration.
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.startTimeValue)
        writer.E("endTime")
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.type).toJson(writer, customScalarAdapters, value.endTimeValue)
        writer.E("status")
        WiScalarAdapter.toJson(writer, customScalarAdapters, value.statusValue)
    }
}
