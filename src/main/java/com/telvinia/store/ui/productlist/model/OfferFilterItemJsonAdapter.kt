/*
 * Converts JSON objects to and from OfferFilterItem with Moshi, reading the single id key through
 * a String adapter and skipping all other keys. A null id and a missing id both raise a
 * JsonDataException, so every decoded item carries a non-null id. toJson writes an object with
 * just the id.
 */
package com.telvinia.store.ui.productlist.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferFilterItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferFilterItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OfferFilterItem {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Null and absence are reported separately: a null value fails inside the loop, and a
        // missing key fails here after the object closes.
        return OfferFilterItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OfferFilterItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("OfferFilterItem")
            append(')')
        }
}
