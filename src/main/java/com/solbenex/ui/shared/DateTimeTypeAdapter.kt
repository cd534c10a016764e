/*
 * Writes a DateTime as its toString text and reads it back with DateTime.parse. JSON null maps to
 * a null DateTime in both directions.
 */
package com.solbenex.ui.shared

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime

/**
 * Lets Gson carry Joda DateTime values between screens as ISO-8601 text.
 */
class DateTimeTypeAdapter : TypeAdapter<DateTime>() {
    override fun write(out: JsonWriter, value: DateTime?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): DateTime? {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed, or the reader stays on it for the next read.
            reader.nextNull()
            return null
        }
        // Text that does not parse makes DateTime.parse throw, which fails the whole Gson read.
        return DateTime.parse(reader.nextString())
    }
}
