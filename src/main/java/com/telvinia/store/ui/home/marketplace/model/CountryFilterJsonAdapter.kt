/*
 * Reads and writes CountryFilter as JSON with one optional active key. While reading, a bit mask
 * records which defaulted properties appeared. When all of them did, the object is built directly;
 * otherwise it goes through Kotlin's default-argument constructor, found by reflection once and
 * then cached, so omitted fields take their declared defaults.
 */
package com.telvinia.store.ui.home.marketplace.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryFilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryFilter>() {
    @Volatile
    private var constructorRef: Constructor<CountryFilter>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("active")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "active",
        )

    override fun fromJson(reader: JsonReader): CountryFilter {
        // This is only a placeholder: when active is absent, the mask tells the constructor to use
        // the declared default of true instead.
        var active = false
        // A bit is cleared for each property read; -2 means every defaulted property was present
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    active =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("active", "active", reader)
                    // Clears bit 0, the active bit, so -1 becomes -2.
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"active":false} gives mask -2 and CountryFilter(false), while {} leaves
        // the mask at -1, so the default path yields active = true.
        return if (mask == -2) {
            CountryFilter(active)
        } else {
            val localConstructor: Constructor<CountryFilter> = this.constructorRef
                ?: CountryFilter::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the plain one.
            localConstructor.newInstance(active, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountryFilter?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(
            writer,
            value.active,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryFilter)"
}
