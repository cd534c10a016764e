/*
 * Reads and writes RemoteProductVideo as a JSON object with "title" and "video" names, both
 * handled by one nullable string adapter. fromJson gathers the two names in any order into locals
 * and builds the object after the closing brace, so a name missing from the input leaves that
 * field null. toJson always writes both names in a fixed order.
 */
package com.telvinia.store.ui.storeproductdetail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteProductVideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteProductVideo>() {
    /**
     * Index order here fixes the selectName branches below: 0 is title, 1 is video.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "video")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): RemoteProductVideo {
        var title: String? = null
        var video: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a name appears twice, the later value overwrites the earlier one.
                    title = stringAdapter.fromJson(reader)
                }

                1 -> {
                    video = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown name is skipped together with its value, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteProductVideo(title, video)
    }

    override fun toJson(writer: JsonWriter, value: RemoteProductVideo?) {
        if (value==null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("video")
        stringAdapter.toJson(writer, value.video)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RemoteProductVideo").append(')')
    }
}
