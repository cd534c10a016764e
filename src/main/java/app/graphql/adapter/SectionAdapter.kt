/*
 * Serializes a HomePageSectionInput into the field list of a GraphQL input object and rejects any
 * attempt to read one. countryId, itemType, refQueryId and the four Boolean flags are always
 * written. id, header, status, hasExpressZoneCheck, perPage, viewAllDeeplink and backgroundColor
 * are written only when Present. Nested and enum-like values are delegated to
 * LocalizedNameAdapter, the aliased HomePageSectionItemTypeEnumAdapter and
 * HomePageSectionStatusAdapter. The caller opens and closes the enclosing JSON object, and the key
 * order follows the calls.
 */
package app.graphql.adapter

import app.graphql.adapter.LocalizedNameAdapter
import app.graphql.adapter.HomePageSectionItemTypeEnumAdapter as SectionItemTypeAdapter
import app.graphql.types.HomePageSectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SectionAdapter : Adapter<HomePageSectionInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomePageSectionInput {
        // Reaching this line means the input type was used where a response is being parsed, and
        // no decoding path exists for it.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomePageSectionInput,
    ) {
        // Leaving id Absent omits the key entirely, whereas Present(null) writes "id": null.
        if (value.id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id as Optional.Present<String?>)
        }
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        if (value.header is Optional.Present) {
            writer.name("header")
            // Header is an object written through LocalizedNameAdapter; Present(null) sends null, Absent
            // sends nothing.
            LocalizedNameAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, value.header)
        }
        writer.name("itemType")
        // itemType is written through the aliased HomePageSectionItemTypeEnumAdapter with no
        // nullable() or present() wrapper, so the key is always sent.
        SectionItemTypeAdapter.toJson(writer, customScalarAdapters, value.itemType)
        writer.name("refQueryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.refQueryId)
        if (value.status is Optional.Present) {
            writer.name("status")
            // Status uses HomePageSectionStatusAdapter wrapped as nullable, so an explicit null can still
            // be sent when present.
            HomePageSectionStatusAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.status)
        }
        // The four flags are plain Booleans, so a false value is written as false rather than
        // being left out.
        writer.name("isMust")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMust)
        writer.name("isAuthRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthRequired)
        writer.name("isLocationBased")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLocationBased)
        writer.name("isPaginated")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaginated)
        if (value.hasExpressZoneCheck is Optional.Present) {
            writer.name("hasExpressZoneCheck")
            NullableBooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.hasExpressZoneCheck as Optional.Present<Boolean?>)
        }
        if (value.perPage is Optional.Present) {
            writer.name("perPage")
            // perPage is written only when Present. For example, Present(20) writes "perPage": 20,
            // Present(null) writes "perPage": null, and Absent writes nothing.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.perPage as Optional.Present<Int?>)
        }
        if (value.viewAllDeeplink is Optional.Present) {
            writer.name("viewAllDeeplink")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.viewAllDeeplink as Optional.Present<String?>)
        }
        if (value.backgroundColor is Optional.Present) {
            writer.name("backgroundColor")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.backgroundColor as Optional.Present<String?>)
        }
    }
}
