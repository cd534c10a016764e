package app.graphql.adapter

import app.graphql.types.BrandLocationPayloadFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import json.JsonReader
import json.JsonWriter

object FilterInputAdapter : Adapter<BrandLocationPayloadFilters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationPayloadFilters {
        // Input-only type; never decoded from a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLocationPayloadFilters) {
        // Every filter is optional and omitted when Absent; sending none writes an empty object.
        if (value.filterSetId is Optional.Present) {
            writer.name("filterSetId")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.filterSetId)
        }

        if (value.filterSetInput is Optional.Present) {
            writer.name("filterSetInput")
            // A nested filter object is written through ProductFilterInputAdapter when Present and
            // non-null.
            Adapters.optional(Adapters.nullable(Adapters.obj(ProductFilterInputAdapter))).toJson(writer, customScalarAdapters, value.filterSetInput)
        }

        if (value.searchText is Optional.Present) {
            writer.name("searchText")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.searchText)
        }

        if (value.refType is Optional.Present) {
            writer.name("refType")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.refType)
        }

        if (value.refId is Optional.Present) {
            writer.name("refId")
            Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.refId)
        }
    }
}
