/*
 * Converts between JSON objects and StoreBannerApi values for Moshi. fromJson reads each known key
 * into its own local, skips unknown keys, and builds the object only after the closing brace. It
 * throws if a required key is absent or holds null; description is the only field that may be null
 * or missing. toJson writes all eight keys in a fixed order. Both directions use the two string
 * adapters obtained once from the Moshi instance passed to the constructor.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreBannerApiJsonAdapter(moshi: Moshi) : JsonAdapter<StoreBannerApi>() {
    /**
     * The position of each name here is the number selectName returns, so this order must match
     * the when branches in fromJson; for example "linkType" yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "linkId", "linkType", "position", "title", "description", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * Used only for description, the one banner field whose JSON value may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): StoreBannerApi {
        var id: String? = null
        var type: String? = null
        var linkId: String? = null
        var linkType: String? = null
        var position: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1, and both the name and its whole value are skipped, so
            // extra fields from the server do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null value fails here at once through
                // unexpectedNull instead of being treated as absent.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> linkId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkId", "linkId", reader)
                3 -> linkType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkType", "linkType", reader)
                4 -> position = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                5 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                // description has no null check, so {"description": null} and a missing
                // description both leave it null.
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
            }
        }
        reader.endObject()
        // A required local that is still null here was never sent, and missingProperty reports the
        // first one in the argument order below, starting with id.
        return StoreBannerApi(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                linkId = linkId ?: throw Util.missingProperty("linkId", "linkId", reader),
                linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreBannerApi?) {
        // Only non-null values can be written here; nullable values must go through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("linkId")
        stringAdapter.toJson(writer, value_.linkId)
        writer.name("linkType")
        stringAdapter.toJson(writer, value_.linkType)
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed; 36 is only the initial capacity of the
     * builder.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("StoreBannerApi").append(')')
        }
    }
}
