/*
 * Converts a ProductFilterRequest to and from a JSON object whose only recognized key is
 * "filters", delegating the nested value to a FilterBody adapter taken from the supplied Moshi
 * instance. fromJson and toJson are independent and both expect the reader or writer to be at an
 * object boundary.
 */
package com.telvinia.store.ui.productfilter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductFilterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductFilterRequest>() {

    /**
     * selectName returns 0 for "filters" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters")
    private val filtersAdapter: JsonAdapter<FilterBody> = 
        moshi.adapter(FilterBody::class.java, emptySet(), "filters")

    override fun fromJson(reader: JsonReader): ProductFilterRequest {
        reader.beginObject()
        var filters: FilterBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filters = filtersAdapter.fromJson(reader)
                    // An explicit JSON null for filters is rejected here, while a missing key is
                    // only caught after endObject.
                    if (filters == null) {
                        throw Util.unexpectedNull("filters", "filters", reader)
                    }
                }
            }
        }
        reader.endObject()

        // The lambda throws Moshi's missing-property error itself, so requireNotNull never builds
        // its own message.
        return ProductFilterRequest(
            requireNotNull(filters) { 
                throw Util.missingProperty("filters", "filters", reader) 
            }
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductFilterRequest?) {
        // Null values are refused, so callers that need nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("filters")
        filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductFilterRequest)".let {
        "GeneratedJsonAdapter(ProductFilterRequest)"
    }
}
