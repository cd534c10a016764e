package datetime

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalQuery
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Formats the backend's ISO-8601 date-times and epoch millis for display, in the device's time
 * zone. A text that is no ISO date-time (such as "null") formats to an empty string.
 */
class DateFormatter {

    fun format(date: String, pattern: String = DEFAULT_PATTERN): String =
        runCatching { DateTime.parse(date).withZone(DateTimeZone.getDefault()).toString(pattern) }.getOrDefault("")

    fun format(millis: Long, pattern: String): String = DateTime(millis).toString(pattern)

    fun toCofeDateTime(millis: Long?): CofeDateTime? =
        millis?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) }

    /**
     * The millis are written with the pattern and read back, so the result keeps only the fields
     * that the pattern holds.
     */
    fun parseToDateTime(millis: Long, pattern: String): CofeDateTime {
        val formatter = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())
        val parsed = formatter.parseBest(
            formatter.format(Instant.ofEpochMilli(millis)),
            TemporalQuery { ZonedDateTime.from(it) },
            TemporalQuery { LocalDate.from(it) }
        )
        return parsed as? ZonedDateTime ?: (parsed as LocalDate).atStartOfDay(ZoneId.systemDefault())
    }

    private companion object {
        const val DEFAULT_PATTERN = "dd MMM yyyy"
    }
}
