/*
 * Reads and writes ErrorDetails JSON objects with three nullable fields. fromJson fills only the
 * keys it recognises, skips any others, and builds the object once the JSON object ends. Because
 * ErrorDetails declares no defaults, absent keys simply stay null and no presence mask is needed.
 */
package com.telvinia.store.ui.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "path",
        "type"
    )
    /**
     * Shared by both message and type, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "message"
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "path"
        )

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("ErrorDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ErrorDetails {
        var message: String? = null
        var path: List<String>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 message, 1 path, 2 type; -1 means an
            // unrecognised name, whose value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> path = nullableListOfStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return ErrorDetails(message, path, type)
    }

    /**
     * A null ErrorDetails is rejected here; callers that need to write nulls must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ErrorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
