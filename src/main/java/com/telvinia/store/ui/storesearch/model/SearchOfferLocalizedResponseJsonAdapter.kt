/*
 * Converts a JSON object holding "en" and "ar" keys to and from SearchOfferLocalizedResponse. Both
 * keys are read and written through one SearchOfferResponse adapter that is fetched from Moshi
 * once, at construction.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchOfferLocalizedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchOfferLocalizedResponse>() {
    /**
     * selectName returns 0 for "en", 1 for "ar" and -1 for any other key, so this order must match
     * the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "ar")
    private val searchOfferResponseAdapter: JsonAdapter<SearchOfferResponse?> = moshi.adapter(
        SearchOfferResponse::class.java,
        emptySet(), "en"
    )

    override fun toString(): String {
        // The capacity of 50 is exact: a 21-character prefix, the 28-character type name and the
        // closing parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("SearchOfferLocalizedResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SearchOfferLocalizedResponse {
        reader.beginObject()
        // Keys missing from the input leave these null, and a repeated key overwrites its earlier
        // value, so the last one wins.
        var enOffer: SearchOfferResponse? = null
        var arOffer: SearchOfferResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> enOffer = searchOfferResponseAdapter.fromJson(reader)
                1 -> arOffer = searchOfferResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SearchOfferLocalizedResponse(enOffer, arOffer)
    }

    override fun toJson(writer: JsonWriter, value_: SearchOfferLocalizedResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("en")
        searchOfferResponseAdapter.toJson(writer, value_.en)
        writer.name("ar")
        searchOfferResponseAdapter.toJson(writer, value_.ar)
        writer.endObject()
    }
}
