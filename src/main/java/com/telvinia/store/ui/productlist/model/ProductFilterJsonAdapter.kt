/*
 * Converts JSON objects to and from ProductFilter with Moshi, handing the nested filters object to
 * the ProductFilters adapter obtained at construction. Decoding ignores unknown keys and fails
 * with a JsonDataException when filters is null or absent, so a returned ProductFilter always
 * holds a filters value. Encoding writes an object with just that one key.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductFilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    private val filtersAdapter: JsonAdapter<ProductFilters> =
        moshi.adapter(ProductFilters::class.java, emptySet(), "filters")

    override fun fromJson(reader: JsonReader): ProductFilter {
        var filters: ProductFilters? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole filters value. An explicit null fails
                // right away and reports the reader's current path.
                0 -> filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filters",
                    "filters",
                    reader,
                )

                -1 -> {
                    // selectName leaves an unknown name unread, so the name and its whole value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // filters can still be null here only if the key never appeared.
        return ProductFilter(
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductFilter?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ProductFilter")
            append(')')
        }
}
