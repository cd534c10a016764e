/*
 * Converts a JSON object with "min_price" and "max_price" number fields into a FilterRemotePrice
 * and back through Moshi's streaming reader and writer. Reading keeps each field in a nullable
 * local and builds the object only after the whole JSON object is consumed, so a missing key is
 * reported once all input has been scanned. Writing emits both keys in a fixed order.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FilterRemotePriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterRemotePrice>() {

    /**
     * selectName returns the position of a key in this list, so 0 is min_price and 1 is max_price,
     * and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "min_price", "max_price")

    /**
     * One Float adapter serves both price fields.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "minPrice")

    override fun fromJson(reader: JsonReader): FilterRemotePrice {
        var minPrice: Float? = null
        var maxPrice: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a key seen twice simply overwrites the
                // earlier value.
                0 -> minPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minPrice", "min_price", reader)
                1 -> maxPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxPrice", "max_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when a key never appeared, so {"min_price": 5} fails on maxPrice.
        return FilterRemotePrice(
            minPrice = minPrice ?: throw Util.missingProperty("minPrice", "min_price", reader),
            maxPrice = maxPrice ?: throw Util.missingProperty("maxPrice", "max_price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterRemotePrice?) {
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

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FilterRemotePrice").append(')')
        }
}
