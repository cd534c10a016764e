/*
 * Converts the GraphQL date scalar between JSON strings and java.util.Date, using a fixed UTC
 * pattern that ends in a literal Z. Text that fails to parse is logged and read as null, so the
 * response does not fail.
 */
package app.scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import timber.log.Timber

class DateAdapter : Adapter<Date?> {
    /**
     * One formatter is shared across calls, and SimpleDateFormat keeps mutable parse state, so
     * parsing locks on it.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Date? {
        // Stays null when the text does not match the pattern; only ParseException is caught, so
        // other reader errors propagate.
        var date: Date? = null
        try {
            val text = reader.nextString()
            date = synchronized(dateFormat) { dateFormat.parse(text) }
        } catch (e: ParseException) {
            Timber.e(e)
        }
        return date
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        date: Date?
    ) {
        // A fresh formatter is made for each call instead of the shared one, so no lock is taken
        // here.
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        fmt.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = fmt.format(date)
        writer.value(timestamp)
    }
}
