/*
 * Reads and writes CountriesResponse as a JSON object with a single data key. The list itself is
 * handed to an adapter that Moshi resolves for List<RemoteCountry>. Reading throws rather than
 * return a response without countries, and writing refuses a null response.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CountriesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountriesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullableListOfRemoteCountryAdapter: JsonAdapter<List<RemoteCountry>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteCountry::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): CountriesResponse {
        var countries: List<RemoteCountry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for data and -1 for any other name, and unknown fields are
            // skipped whole, so extra fields in the payload are tolerated.
            when (reader.selectName(options)) {
                // An explicit null for data throws at once, and if the data key is repeated the
                // last value wins.
                0 -> countries =
                    nullableListOfRemoteCountryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching here without any data key throws a missing-property error, so {} fails.
        return CountriesResponse(
            data = countries
                ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountriesResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfRemoteCountryAdapter.toJson(
            writer,
            value.data,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountriesResponse)"
}
