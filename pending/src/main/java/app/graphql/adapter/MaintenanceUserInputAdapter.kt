package app.graphql.adapter

import app.graphql.types.MaintenanceUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Serializes MaintenanceUserInput; the five address basics are always written and the rest only
 * when present.
 */
object AddressInputAdapter3 : Adapter<MaintenanceUserInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MaintenanceUserInput {
        // Input objects are not read from responses, so this path is only reached through wrong
        // wiring.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MaintenanceUserInput,
    ) {
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.readBrandLocationId)
        writer.name("areaId")
        // areaId is written as an integer while the other address parts are strings.
        IntAdapter.toJson(writer, customScalarAdapters, value.readAreaId)
        writer.name("area")
        StringAdapter.toJson(writer, customScalarAdapters, value.readArea)
        writer.name("block")
        StringAdapter.toJson(writer, customScalarAdapters, value.readBlock)
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.readStreet)
        // Absent optional address parts are omitted; Present(null) sends an explicit null for that
        // key.
        if (value.readAvenue is Optional.Present) {
            writer.name("avenue")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.readAvenue as Optional.Present<String?>)
        }
        if (value.readBuildingNumber is Optional.Present) {
            writer.name("buildingNumber")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.readBuildingNumber as Optional.Present<String?>)
        }
        if (value.readPhoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.readPhoneNumber as Optional.Present<String?>)
        }
    }
}
