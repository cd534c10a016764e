package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.BrandLocationFilters

/**
 * Write-only filter adapter; every field is optional and is emitted only when Present.
 */
object SearchFilterInputAdapter : Adapter<BrandLocationFilters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFilters {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * An all-Absent filter serializes to an empty object, which sends no criteria.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandLocationFilters,
    ) {
        // The check keeps Absent and Present(null) apart: Absent omits the key, while
        // Present(null) sends an explicit null that the server may read as "clear this filter".
        if (value.statusAlias is Optional.Present) {
            writer.name("status")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.statusAlias)
        }
        if (value.searchTextAlias is Optional.Present) {
            writer.name("searchText")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.searchTextAlias)
        }
        if (value.brandIdAlias is Optional.Present) {
            writer.name("brandId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brandIdAlias)
        }
        if (value.fulfillmentTypeAlias is Optional.Present) {
            writer.name("fulfillmentType")
            FulfillmentTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fulfillmentTypeAlias)
        }
        if (value.distinctByBrandAlias is Optional.Present) {
            writer.name("distinctByBrand")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinctByBrandAlias)
        }
        if (value.tagIdAlias is Optional.Present) {
            writer.name("tagId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagIdAlias)
        }
        // The list itself may be null, but its elements are non-null strings; a null element is
        // rejected by StringAdapter.
        if (value.brandIdsAlias is Optional.Present) {
            writer.name("brandIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.brandIdsAlias)
        }
        if (value.tagIdsAlias is Optional.Present) {
            writer.name("tagIds")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tagIdsAlias)
        }
        // Entries are encoded with FulfillmentTypeAdapter, the same adapter the single
        // fulfillmentType field uses above.
        if (value.fulfillmentTypesAlias is Optional.Present) {
            writer.name("fulfillmentTypes")
            FulfillmentTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.fulfillmentTypesAlias)
        }
        if (value.isTaggedAlias is Optional.Present) {
            writer.name("isTagged")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isTaggedAlias)
        }
    }
}
