/*
 * Reads and writes Offer objects as JSON objects with Moshi, field by field, without reflection.
 * The options table fixes the order of the seven known keys. fromJson maps the index that
 * selectName returns for each key to one local variable, which is filled by either the strict or
 * the nullable string adapter. The locals start as null, so absent nullable keys stay null, while
 * an absent id or offerType throws only after the whole object has been read. toJson writes the
 * same seven names in the same order.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The index order here must match the when branches in fromJson; reordering one without the
     * other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "offerType",
        "tagColor", "offerTag", "offerDesc", "offerIcon", "offerDescIcon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tagColor")

    /**
     * Capacity 27 is the exact length of GeneratedJsonAdapter(Offer): 21 + 5 + 1 characters.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Offer").append(')')
    }

    public override fun fromJson(reader: JsonReader): Offer {
        var id: String? = null
        var offerType: String? = null
        var tagColor: String? = null
        var offerTag: String? = null
        var offerDesc: String? = null
        var offerIcon: String? = null
        var offerDescIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other key; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value so parsing can continue,
                    // e.g. extra in {"id":"7","offerType":"x","extra":1}.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result for a required field fails at once, unlike a missing key,
                    // which fails only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    offerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerType",
                        "offerType", reader)
                }
                2 -> {
                    tagColor = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    offerTag = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    offerDesc = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    offerIcon = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    offerDescIcon = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Offer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            offerType = offerType ?: throw Util.missingProperty("offerType", "offerType", reader),
            tagColor = tagColor,
            offerTag = offerTag,
            offerDesc = offerDesc,
            offerIcon = offerIcon,
            offerDescIcon = offerDescIcon
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Offer?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("offerType")
        stringAdapter.toJson(writer, value_.offerType)
        writer.name("tagColor")
        nullableStringAdapter.toJson(writer, value_.tagColor)
        writer.name("offerTag")
        nullableStringAdapter.toJson(writer, value_.offerTag)
        writer.name("offerDesc")
        nullableStringAdapter.toJson(writer, value_.offerDesc)
        writer.name("offerIcon")
        nullableStringAdapter.toJson(writer, value_.offerIcon)
        writer.name("offerDescIcon")
        nullableStringAdapter.toJson(writer, value_.offerDescIcon)
        writer.endObject()
    }
}
