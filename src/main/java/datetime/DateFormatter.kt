package datetime

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.joda.time.DateTime

/**
 * Formats the backend's ISO-8601 date-times and epoch millis for display, in the device's time
 * zone. A text that is no ISO date-time (such as "null") formats to an empty string.
 */
class DateFormatter {

    fun format(date: String, pattern: String = DEFAULT_PATTERN): String =
        runCatching { DateTime.parse(date).toString(pattern) }.getOrDefault("")

    fun format(millis: Long, pattern: String): String = DateTime(millis).toString(pattern)

    fun toCofeDateTime(millis: Long?): CofeDateTime? =
        millis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) }

    /**
     * The millis are written with the pattern and read back, so the result keeps only the fields
     * that the pattern holds.
     */
    fun parseToDateTime(millis: Long, pattern: String): CofeDateTime {
        val formatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())
        return ZonedDateTime.parse(formatter.format(Instant.ofEpochMilli(millis)), formatter)
    }

    private companion object {
        const val DEFAULT_PATTERN = "dd MMM yyyy"
    }
}
