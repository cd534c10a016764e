/*
 * Converts FilterPriceRange to and from a JSON object holding min_price and max_price. One float
 * adapter serves both fields. fromJson takes the keys in any order, rejects null values and
 * requires both keys by the end of the object. toJson writes min_price first.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterPriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<FilterPriceRange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min_price", "max_price")

    /**
     * Named for minPrice but reused for maxPrice as well.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "minPrice")

    override fun fromJson(reader: JsonReader): FilterPriceRange {
        var minPrice: Float? = null
        var maxPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either bound throws at once instead of waiting for the
                // missing-property check.
                0 -> minPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPrice",
                        "min_price", reader)
                1 -> maxPrice = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxPrice", "max_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have been seen: {"min_price":5} throws here for max_price, while a
        // repeated key simply replaces the earlier value.
        return FilterPriceRange(
            minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price",
                    reader),
            maxPrice = maxPrice ?: throw Util.missingProperty("maxPrice", "max_price",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterPriceRange?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_price")
        floatAdapter.toJson(writer, value.minPrice)
        writer.name("max_price")
        floatAdapter.toJson(writer, value.maxPrice)
        writer.endObject()
    }

    /**
     * The capacity 38 matches the 21 plus 16 plus 1 characters of the resulting text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FilterPriceRange").append(')')
    }
}
