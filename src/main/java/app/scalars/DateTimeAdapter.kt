/*
 * Maps the GraphQL date-time scalar to Joda DateTime. Reading accepts any ISO form that
 * DateTime.parse understands. Writing always emits seconds precision in UTC with a literal Z.
 * Unparseable or unreadable input is logged and read as null.
 */
package app.scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

class DateTimeAdapter : Adapter<DateTime?> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DateTime? {
        var date: DateTime? = null
        try {
            // DateTime.parse keeps the offset written in the text, such as +02:00, while toJson
            // shifts the value to UTC. A value read and then written back can therefore differ in
            // text but name the same instant, with any fractional seconds dropped.
            date = DateTime.parse(reader.nextString())
        } catch (e: UnsupportedOperationException) {
            Timber.e(e)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        } catch (e: IOException) {
            Timber.e(e)
        }
        return date
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        dateTime: DateTime?
    ) {
        // The pattern prints a literal 'Z' after the time fields, with the fields converted to
        // UTC first.
        val fmt: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()
        // A null value is written as JSON null and never reaches the formatter.
        if (dateTime == null) { writer.nullValue(); return }
        val timestamp = fmt.print(dateTime)
        writer.value(timestamp)
    }
}
