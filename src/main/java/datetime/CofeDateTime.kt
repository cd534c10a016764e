/*
 * Names java.time's ZonedDateTime as the app's date-time type, so the two names are
 * interchangeable.
 */
package datetime

import java.time.ZonedDateTime

typealias CofeDateTime = ZonedDateTime
