/*
 * Reads and writes the string scalar, turning a null string or a read IOException into an empty
 * string so callers always receive non-null text.
 */
package app.scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import timber.log.Timber

class StringAdapter : Adapter<String> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): String {
        var result = ""
        try {
            // nextString returns a nullable String, for example on a JSON null; the elvis keeps
            // the non-null return type.
            result = reader.nextString() ?: ""
        } catch (e: IOException) {
            Timber.e(e)
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: String
    ) {
        writer.value(value)
    }
}
