/*
 * Maps a flat JSON object of six string fields to SearchOfferResponse and back, reusing a single
 * String adapter for every field. fromJson accepts keys in any order and tolerates missing or
 * extra ones, while toJson writes the six keys in a fixed order.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchOfferResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchOfferResponse>() {

    /**
     * The indices 0 to 5 that selectName returns follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "offerType", "tagColor", "offerTag", "offerDesc", "offerIcon"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    override fun toString(): String {
        // 41 is 21 characters of prefix, plus the 19-character type name, plus the closing
        // parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SearchOfferResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SearchOfferResponse {
        reader.beginObject()
        // Each field stays null unless its key appears, and a repeated key keeps only its last
        // value.
        var id: String? = null
        var offerType: String? = null
        var tagColor: String? = null
        var offerTag: String? = null
        var offerDesc: String? = null
        var offerIcon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> offerType = stringAdapter.fromJson(reader)
                2 -> tagColor = stringAdapter.fromJson(reader)
                3 -> offerTag = stringAdapter.fromJson(reader)
                4 -> offerDesc = stringAdapter.fromJson(reader)
                5 -> offerIcon = stringAdapter.fromJson(reader)

            }
        }
        // Consumes the closing brace so that an enclosing reader, such as
        // SearchOfferLocalizedResponseJsonAdapter, can go on to its next key.
        reader.endObject()
        return SearchOfferResponse(id, offerType, tagColor, offerTag, offerDesc, offerIcon)
    }

    override fun toJson(writer: JsonWriter, value_: SearchOfferResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output key order is fixed, whatever order the keys were read in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("offerType")
        stringAdapter.toJson(writer, value_.offerType)
        writer.name("tagColor")
        stringAdapter.toJson(writer, value_.tagColor)
        writer.name("offerTag")
        stringAdapter.toJson(writer, value_.offerTag)
        writer.name("offerDesc")
        stringAdapter.toJson(writer, value_.offerDesc)
        writer.name("offerIcon")
        stringAdapter.toJson(writer, value_.offerIcon)
        writer.endObject()
    }
}
