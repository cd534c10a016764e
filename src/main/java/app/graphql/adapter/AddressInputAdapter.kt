/*
 * Serializes a CustomerAddressInput into JSON name/value pairs for use as a GraphQL input, and
 * refuses to parse one back. Four fields are plain values, so their keys are written on every
 * call: friendlyName, isDefault, longitude and latitude. Every other field is an Optional and is
 * written only when it is Optional.Present. An Optional.Absent field leaves its key out entirely
 * rather than sending null. Keys come out in the order of the statements in toJson.
 */
package app.graphql.adapter

import app.graphql.types.CustomerAddressInput
import app.graphql.adapter.CustomerAddressTypeEnumAdapter as AddressTypeAdapter
import app.graphql.adapter.ValueInputAdapter as ExtraFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AddressInputAdapter : Adapter<CustomerAddressInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressInput {
        // Every call throws IllegalStateException through error(), so this adapter can never build
        // a CustomerAddressInput from JSON.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerAddressInput,
    ) {
        // No beginObject or endObject is issued here, so the writer must already be inside an open
        // JSON object, as an obj() wrapper provides. Example: friendlyName "Home", isDefault true,
        // longitude 1.5, latitude 2.5 and every Optional absent. That writes exactly four pairs:
        // friendlyName, isDefault, longitude and latitude.
        with(writer) {
            (value.id as? Optional.Present)?.also { item ->
                name("id")
                // The cast to Optional.Present drops Optional.Absent, which skips the name call as
                // well. present() then unwraps the item so that StringAdapter writes the contained
                // string.
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.customerId as? Optional.Present)?.also { item ->
                name("customerId")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            // friendlyName is not Optional, so its key appears even when every optional field
            // around it is skipped.
            name("friendlyName")
            StringAdapter.toJson(this, customScalarAdapters, value.friendlyName)
            (value.buildingName as? Optional.Present)?.also { item ->
                name("buildingName")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.note as? Optional.Present)?.also { item ->
                name("note")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            name("isDefault")
            BooleanAdapter.toJson(this, customScalarAdapters, value.isDefault)
            name("longitude")
            // Both coordinates are written as JSON numbers through DoubleAdapter, with longitude's
            // key before latitude's.
            DoubleAdapter.toJson(this, customScalarAdapters, value.longitude)
            name("latitude")
            DoubleAdapter.toJson(this, customScalarAdapters, value.latitude)
            (value.block as? Optional.Present)?.also { item ->
                name("block")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.street as? Optional.Present)?.also { item ->
                name("street")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.avenue as? Optional.Present)?.also { item ->
                name("avenue")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.streetNumber as? Optional.Present)?.also { item ->
                name("streetNumber")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.type as? Optional.Present)?.also { item ->
                name("type")
                // Unlike the string fields, type goes through nullable(). Optional.Present(null)
                // therefore writes an explicit JSON null, and AddressTypeAdapter is never handed
                // null.
                AddressTypeAdapter.nullable().present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.floor as? Optional.Present)?.also { item ->
                name("floor")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.unitNumber as? Optional.Present)?.also { item ->
                name("unitNumber")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.city as? Optional.Present)?.also { item ->
                name("city")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.countryCode as? Optional.Present)?.also { item ->
                name("countryCode")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.neighborhoodId as? Optional.Present)?.also { item ->
                name("neighborhoodId")
                StringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.extraFields as? Optional.Present)?.also { item ->
                name("extraFields")
                // Present(null) writes "extraFields": null. A present list writes a JSON array,
                // and obj() wraps each element in its own object filled by ExtraFieldAdapter. For
                // example, a two-element list yields [{…},{…}].
                ExtraFieldAdapter.obj().list().nullable().present().toJson(this, customScalarAdapters, item)
            }
        }
    }
}
