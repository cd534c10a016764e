/*
 * Converts StoreSearchCategoryResponse to and from a JSON object with the keys id, name and image.
 * Each value is handed to an adapter taken from the Moshi instance. Reading collects the values
 * into locals and builds the data class once the object ends. Writing emits all three keys in a
 * fixed order.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreSearchCategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreSearchCategoryResponse>() {
    /**
     * The key order here fixes the indices that selectName returns below: 0 is id, 1 is name and 2
     * is image.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One adapter serves both name and image, because both are typed LocalizeString?.
     */
    private val localizeStringAdapter: JsonAdapter<LocalizeString?> =
        moshi.adapter(LocalizeString::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(StoreSearchCategoryResponse)"
    override fun fromJson(reader: JsonReader): StoreSearchCategoryResponse {
        reader.beginObject()
        var id: String? = null
        var name: LocalizeString? = null
        var image: LocalizeString? = null
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and the else branch then skips both
            // the name and its value, so unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = localizeStringAdapter.fromJson(reader)
                2 -> image = localizeStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        return StoreSearchCategoryResponse(
            id = id,
            name = name,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreSearchCategoryResponse?) {
        // Null is rejected, so a null value can only be written through an adapter wrapped with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        localizeStringAdapter.toJson(writer, value_.name)
        writer.name("image")
        localizeStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
