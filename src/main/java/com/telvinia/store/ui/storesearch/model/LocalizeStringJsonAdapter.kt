/*
 * Maps LocalizeString to and from a flat JSON object, and one nullable String adapter serves all
 * three fields. fromJson matches keys by index, skips unknown ones, and leaves any missing field
 * null. toJson writes en, ar and tr in that order and throws on a null value.
 */
package com.telvinia.store.ui.storesearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for LocalizeString.
 * Serializes and deserializes localized strings from JSON.
 *
 * Example JSON:
 * ```json
 * {
 *   "en": "Hello",
 *   "tr": "Merhaba",
 *   "ar": "مرحبا"
 * }
 * ```
 */
class LocalizeStringJsonAdapter(moshi: Moshi) : JsonAdapter<LocalizeString>() {
    /**
     * Indices 0, 1 and 2 must match the when branches in fromJson. Changing the order here would
     * swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "ar", "tr")
    /**
     * Although it is labelled "en", this single adapter also reads and writes ar and tr.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "en")

    override fun fromJson(reader: JsonReader): LocalizeString {
        var en: String? = null
        var ar: String? = null
        var tr: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> en = stringAdapter.fromJson(reader)
                1 -> ar = stringAdapter.fromJson(reader)
                2 -> tr = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched key, so skipName consumes it and
                    // skipValue then drops its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The arguments are named, so passing tr before ar does not swap the values.
        return LocalizeString(en = en, tr = tr, ar = ar)
    }

    override fun toJson(writer: JsonWriter, value: LocalizeString?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value.en)
        writer.name("ar")
        stringAdapter.toJson(writer, value.ar)
        writer.name("tr")
        stringAdapter.toJson(writer, value.tr)
        writer.endObject()
    }

    override fun toString() = buildString(36) { append("GeneratedJsonAdapter(").append("LocalizeString").append(')') }
}
