/*
 * Converts FilterResponse to and from a JSON object with four list-valued keys. Each key has its
 * own adapter, built from a parameterized List type and resolved through the same Moshi instance,
 * so element parsing goes to that element class's adapter, such as the price or subcategory
 * adapter. Unlike those element adapters, fromJson runs no null or presence checks. A missing key
 * leaves its local at null, and the response is built from whatever was found.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("brands",
        "subCategories", "features", "prices")

    /**
     * Types.newParameterizedType builds the List<FilterRemoteBrand> type at runtime, because a
     * plain class literal would lose the element type and Moshi could not choose the element
     * adapter.
     */
    private val brandsAdapter: JsonAdapter<List<FilterRemoteBrand>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FilterRemoteBrand::class.java), emptySet(), "brands")

    private val subCategoriesAdapter: JsonAdapter<List<FilterRemoteSubCategory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FilterRemoteSubCategory::class.java), emptySet(), "subCategories")

    private val featuresAdapter: JsonAdapter<List<FilterRemoteFeatures>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FilterRemoteFeatures::class.java), emptySet(), "features")

    private val pricesAdapter: JsonAdapter<List<FilterRemotePrice>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FilterRemotePrice::class.java), emptySet(), "prices")

    override fun fromJson(reader: JsonReader): FilterResponse {
        var brands: List<FilterRemoteBrand>? = null
        var subCategories: List<FilterRemoteSubCategory>? = null
        var features: List<FilterRemoteFeatures>? = null
        var prices: List<FilterRemotePrice>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null and an empty array are both stored as
                // returned, and callers must handle null and empty lists alike.
                0 -> brands = brandsAdapter.fromJson(reader)
                1 -> subCategories = subCategoriesAdapter.fromJson(reader)
                2 -> features = featuresAdapter.fromJson(reader)
                3 -> prices = pricesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterResponse(
            brands = brands,
            subCategories = subCategories,
            features = features,
            prices = prices
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order, and each list value is passed to its adapter
        // whether it is null or not.
        writer.beginObject()
        writer.name("brands")
        brandsAdapter.toJson(writer, value.brands)
        writer.name("subCategories")
        subCategoriesAdapter.toJson(writer, value.subCategories)
        writer.name("features")
        featuresAdapter.toJson(writer, value.features)
        writer.name("prices")
        pricesAdapter.toJson(writer, value.prices)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("FilterResponse").append(')')
        }
}
