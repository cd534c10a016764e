/*
 * Converts a CofeDateTime to a java.util.Date, keeping the instant and dropping the zone.
 */
package datetime

import java.util.Date

object CofeDateTimeConverter {
    fun toDate(dateTime: CofeDateTime): Date = Date.from(dateTime.toInstant())
}
