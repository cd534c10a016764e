package app.util

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        // The offset may be a "Z" suffix or numeric such as +0000, and milliseconds are optional.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX")
        return ZonedDateTime.parse(isoDate, formatter)
    }
}
