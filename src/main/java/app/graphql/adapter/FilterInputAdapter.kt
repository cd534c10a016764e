/*
 * Writes a BrandLocationPayloadFilters input object as JSON name/value pairs and relies on the
 * caller to open and close the object, while fromJson rejects reading. Each field is written only
 * when its Optional is Present. Every field uses a nullable adapter, so a Present(null) field is
 * sent as an explicit JSON null, which differs from an Absent field that is left out.
 */
package app.graphql.adapter

import app.graphql.types.BrandLocationPayloadFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FilterInputAdapter : Adapter<BrandLocationPayloadFilters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationPayloadFilters {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationPayloadFilters) {
        if (value.filterSetId is Optional.Present) {
            writer.name("filterSetId")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.filterSetId)
        }

        if (value.filterSetInput is Optional.Present) {
            writer.name("filterSetInput")
            // obj() wraps ProductFilterInputAdapter so the nested filter set is written as its own
            // JSON object, and nullable() lets Present(null) come out as null instead of failing.
            ProductFilterInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, value.filterSetInput)
        }

        if (value.searchText is Optional.Present) {
            writer.name("searchText")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.searchText)
        }

        if (value.refType is Optional.Present) {
            writer.name("refType")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.refType)
        }

        if (value.refId is Optional.Present) {
            writer.name("refId")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.refId)
        }
    }
}
