package app.util

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        // The pattern needs a numeric offset such as +0000; a "Z" suffix or milliseconds make
        // parse throw instead of returning null.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        return ZonedDateTime.parse(isoDate, formatter)
    }
}
