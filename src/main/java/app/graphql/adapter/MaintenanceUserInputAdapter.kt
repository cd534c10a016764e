/*
 * Writes a MaintenanceUserInput as the fields of a GraphQL input object and throws if asked to
 * decode one. Five keys are always written. After them come avenue, buildingNumber and
 * phoneNumber, each written only when its Optional is Present. No beginObject or endObject is
 * called here, so the caller owns the surrounding object and the key order follows the calls
 * below.
 */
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

object MaintenanceUserInputAdapter : Adapter<MaintenanceUserInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MaintenanceUserInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MaintenanceUserInput,
    ) {
        writer.name("brandLocationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.brandLocationId)
        writer.name("areaId")
        // areaId is the only integer field and is written as a JSON number, while area next to it
        // is written as a string.
        IntAdapter.toJson(writer, customScalarAdapters, value.areaId)
        writer.name("area")
        StringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("block")
        StringAdapter.toJson(writer, customScalarAdapters, value.block)
        writer.name("street")
        StringAdapter.toJson(writer, customScalarAdapters, value.street)
        // An Absent value leaves the key out entirely, while Present(null) writes an explicit
        // "avenue": null, so the two cases reach the server differently. The cast is needed
        // because the present() adapter accepts only Optional.Present.
        if (value.avenue is Optional.Present) {
            writer.name("avenue")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.avenue as Optional.Present<String?>)
        }
        if (value.buildingNumber is Optional.Present) {
            writer.name("buildingNumber")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.buildingNumber as Optional.Present<String?>)
        }
        if (value.phoneNumber is Optional.Present) {
            writer.name("phoneNumber")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.phoneNumber as Optional.Present<String?>)
        }
    }
}
