/*
 * Maps the week day schema enum to Kotlin constants holding raw strings, parses server strings,
 * and describes the enum to Apollo.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class WeekDay(val rawValue: String) {
    SUNDAY("SUNDAY"),
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    /**
     * Fallback for unrecognized strings; left out of days and type.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the seven real days from Sunday, as a new array on each access.
         */
        val days: Array<WeekDay>
            get() = arrayOf(SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY)

        /**
         * Matches exactly: "MONDAY" gives MONDAY, "Monday" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): WeekDay = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The schema name is "WeekDays", plural, unlike the class name.
         */
        val type: EnumType = EnumType(
            "WeekDays",
            listOf(
                "SUNDAY",
                "MONDAY",
                "TUESDAY",
                "WEDNESDAY",
                "THURSDAY",
                "FRIDAY",
                "SATURDAY"
            )
        )
    }
}
