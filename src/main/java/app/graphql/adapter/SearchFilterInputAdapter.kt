/*
 * Serializes BrandLocationFilters, a set of search filters, into a GraphQL input object for an
 * outgoing request. Every field is optional and written only when it is Optional.Present, so a
 * filter with all fields Absent produces an object with no keys. Keys come out in the order
 * checked below, and decoding throws since the type is input-only. NewFulfillmentTypeAdapter is
 * used here under the name FulfillmentTypeAdapter.
 */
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
import app.graphql.adapter.NewFulfillmentTypeAdapter as FulfillmentTypeAdapter
import com.apollographql.apollo3.api.BooleanAdapter

object SearchFilterInputAdapter : Adapter<BrandLocationFilters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLocationFilters {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandLocationFilters,
    ) {
        if (value.status is Optional.Present) {
            writer.name("status")
            // Only a Present status is written, and present() unwraps it so StringAdapter receives
            // the plain string.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.status)
        }
        if (value.searchText is Optional.Present) {
            writer.name("searchText")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.searchText)
        }
        if (value.brandId is Optional.Present) {
            writer.name("brandId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.brandId)
        }
        if (value.fulfillmentType is Optional.Present) {
            writer.name("fulfillmentType")
            // nullable() allows a Present(null) fulfillmentType to be sent as JSON null, and a
            // non-null value is written by FulfillmentTypeAdapter.
            FulfillmentTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fulfillmentType)
        }
        if (value.distinctByBrand is Optional.Present) {
            writer.name("distinctByBrand")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinctByBrand)
        }
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.tagId)
        }
        if (value.brandIds is Optional.Present) {
            writer.name("brandIds")
            // list() writes brandIds as a JSON array with each element going through
            // StringAdapter, so Present(listOf("a", "b")) becomes "brandIds": ["a", "b"].
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.brandIds)
        }
        if (value.tagIds is Optional.Present) {
            writer.name("tagIds")
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.tagIds)
        }
        if (value.fulfillmentTypes is Optional.Present) {
            writer.name("fulfillmentTypes")
            // Here nullable() wraps the list rather than its elements, so the whole array may be
            // sent as null while each element goes through FulfillmentTypeAdapter.
            FulfillmentTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.fulfillmentTypes)
        }
        if (value.isTagged is Optional.Present) {
            writer.name("isTagged")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isTagged)
        }
    }
}
