/*
 * Reads and writes StoreCategoryApi for Moshi, and treats all four keys as required strings.
 * fromJson collects each known key, ignores unknown ones, and throws when a key is missing or
 * holds null. toJson writes the four keys back in a fixed order. One string adapter serves every
 * field in both directions.
 */
package com.telvinia.store.ui.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreCategoryApiJsonAdapter(moshi: Moshi) : JsonAdapter<StoreCategoryApi>() {
    /**
     * The index of each name is the value selectName returns, so this order must match the when
     * branches in fromJson; "description" is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "description", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): StoreCategoryApi {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1, and its value is skipped, so extra fields sent by the
            // server are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here while the key is being read, whereas a missing key
                // throws only after endObject.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
            }
        }
        reader.endObject()
        // Any field still null was absent from the object; the first absent one, in the order id,
        // name, description, image, is reported.
        return StoreCategoryApi(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description ?: throw Util.missingProperty(
                    "description", "description", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreCategoryApi?) {
        // Only non-null values can be written here; nullable values must be wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter is printed; 38 is only the initial capacity of the
     * builder.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("StoreCategoryApi").append(')')
        }
    }
}
