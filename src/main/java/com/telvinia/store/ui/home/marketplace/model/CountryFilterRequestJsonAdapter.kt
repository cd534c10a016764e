/*
 * Reads and writes CountryFilterRequest as JSON with one optional filters object, passing the
 * nested object to the CountryFilter adapter that Moshi supplies. Reading uses the same bit-mask
 * scheme as CountryFilterJsonAdapter. When filters is present, the request is built directly;
 * otherwise a cached, reflected default-argument constructor fills in CountryFilter().
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryFilterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryFilterRequest>() {
    @Volatile
    private var constructorRef: Constructor<CountryFilterRequest>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("filters")

    private val countryFilterAdapter: JsonAdapter<CountryFilter> =
        moshi.adapter(
            CountryFilter::class.java,
            emptySet(),
            "filters",
        )

    override fun fromJson(reader: JsonReader): CountryFilterRequest {
        // Stays null when filters is absent, and the mask then makes the constructor substitute
        // the default instead of using this null.
        var filter: CountryFilter? = null
        // A bit is cleared for each property read; -2 means every defaulted property was present
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filter =
                        countryFilterAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("filters", "filters", reader)
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The cast cannot fail here, since mask -2 means the branch above ran and assigned a
        // non-null filter.
        return if (mask == -2) {
            CountryFilterRequest(
                filters = filter as CountryFilter,
            )
        } else {
            val localConstructor: Constructor<CountryFilterRequest> = this.constructorRef
                ?: CountryFilterRequest::class.java.getDeclaredConstructor(
                    CountryFilter::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example, {} keeps mask -1, so bit 0 stays set and the result is
            // CountryFilterRequest(CountryFilter(active = true)).
            localConstructor.newInstance(filter, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountryFilterRequest?,
    ) {
        // A null request has to be handled by wrapping this adapter with nullSafe(); otherwise
        // writing null throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        countryFilterAdapter.toJson(
            writer,
            value.filters,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryFilterRequest)"
}
