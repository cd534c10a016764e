/*
 * Serializes TrackingInfoInput as GraphQL input JSON and refuses to parse it. carrierName is
 * written on every call. id, carrierTrackingId and carrierTrackingUrl are each written only when
 * wrapped in Optional.Present, inside an object that the caller opens and closes.
 */
package app.graphql.adapter

import app.graphql.types.TrackingInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object ShipmentCarrierInputAdapter : Adapter<TrackingInfoInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingInfoInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingInfoInput) {
        if(value.id is Optional.Present){
            writer.name("id")
            // NullableStringAdapter accepts null, so Present(null) writes "id": null while Absent
            // writes no id key at all. The same holds for both tracking fields below.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }

        writer.name("carrierName")
        StringAdapter.toJson(writer, customScalarAdapters,  value.carrierName)

        if(value.carrierTrackingId is Optional.Present){
            writer.name("carrierTrackingId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carrierTrackingId)
        }

        if(value.carrierTrackingUrl is Optional.Present){
            writer.name("carrierTrackingUrl")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carrierTrackingUrl)
        }
    }

}
