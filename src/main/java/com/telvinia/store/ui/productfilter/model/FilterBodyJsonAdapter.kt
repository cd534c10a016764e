/*
 * Converts FilterBody to and from a JSON object, giving each value to a child adapter that is
 * fetched from the Moshi instance at construction. fromJson gathers fields into nullable locals in
 * any key order and builds the object after the closing brace. toJson writes all seven keys in a
 * fixed order. Every property except offers may be absent or null, but offers must be present and
 * non-null.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FilterBody>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for
     * id_category through 6 for offers, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_category",
            "id_subcategory", "id_manufacturer", "id_supplier", "prices", "features",
            "offers")

    /**
     * categoryId and supplierId share this adapter, and subcategoryIds and manufacturerIds share
     * the list adapter below.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "categoryId")

    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "subcategoryIds")

    private val filterPriceRangeAdapter: JsonAdapter<FilterPriceRange?> =
            moshi.adapter(FilterPriceRange::class.java, emptySet(), "prices")

    private val listOfFilterFeatureAdapter: JsonAdapter<List<FilterFeature>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilterFeature::class.java),
            emptySet(), "features")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "offers")

    override fun fromJson(reader: JsonReader): FilterBody {
        var categoryId: String? = null
        var subcategoryIds: List<String>? = null
        var manufacturerIds: List<String>? = null
        var supplierId: String? = null
        var prices: FilterPriceRange? = null
        var features: List<FilterFeature>? = null
        // Held as Boolean? so that after the loop an absent key can be told apart from false.
        var offers: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> categoryId = stringAdapter.fromJson(reader)
                1 -> subcategoryIds = listOfStringAdapter.fromJson(reader)
                2 -> manufacturerIds = listOfStringAdapter.fromJson(reader)
                3 -> supplierId = stringAdapter.fromJson(reader)
                4 -> prices = filterPriceRangeAdapter.fromJson(reader)
                5 -> features = listOfFilterFeatureAdapter.fromJson(reader)
                // An explicit null for offers fails here at once, while an absent key is only
                // caught when the object is built.
                6 -> offers = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
                        "offers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be consumed, so the reader is positioned at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent optional keys stay null, so {"offers":true} yields a FilterBody whose other six
        // properties are all null.
        return FilterBody(
            categoryId = categoryId,
            subcategoryIds = subcategoryIds,
            manufacturerIds = manufacturerIds,
            supplierId = supplierId,
            prices = prices,
            features = features,
            offers = offers ?: throw Util.missingProperty("offers", "offers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is followed by its adapter's output even when the property is null.
        writer.beginObject()
        writer.name("id_category")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("id_subcategory")
        listOfStringAdapter.toJson(writer, value.subcategoryIds)
        writer.name("id_manufacturer")
        listOfStringAdapter.toJson(writer, value.manufacturerIds)
        writer.name("id_supplier")
        stringAdapter.toJson(writer, value.supplierId)
        writer.name("prices")
        filterPriceRangeAdapter.toJson(writer, value.prices)
        writer.name("features")
        listOfFilterFeatureAdapter.toJson(writer, value.features)
        writer.name("offers")
        booleanAdapter.toJson(writer, value.offers)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length of the result: 21 characters of prefix, 10 of FilterBody
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("FilterBody").append(')')
    }
}
