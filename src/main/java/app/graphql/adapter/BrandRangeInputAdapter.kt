/*
 * Writes a BrandLocationActivityLogRangeRequestInput as GraphQL input JSON: a location id, two
 * datetime bounds and an optional list of event types. Reading one from JSON throws. Keys go
 * straight into an object that the caller opens and closes.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationActivityLogRangeRequestInput
import app.graphql.types.DatetimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object BrandRangeInputAdapter : Adapter<BrandLocationActivityLogRangeRequestInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationActivityLogRangeRequestInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationActivityLogRangeRequestInput) {
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters,  value.brandLocationId)

        writer.name("rangeBegin")
        // The datetime adapter is looked up in customScalarAdapters on each call, so the JSON form
        // of rangeBegin and rangeEnd depends on what was registered for
        // DatetimeScalar.datetimeType.
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters,  value.rangeBegin)

        writer.name("rangeEnd")
        customScalarAdapters.responseAdapterFor<Any>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters,  value.rangeEnd)

        // When eventTypes is Absent, no key is written. When it is Present, list() emits a JSON
        // array with one EventTypeValueAdapter entry per element, so an empty list writes [].
        if(value.eventTypes is Optional.Present){
            writer.name("eventTypes")
            EventTypeValueAdapter.list().present().toJson(writer, customScalarAdapters,  value.eventTypes)
        }
    }

}
