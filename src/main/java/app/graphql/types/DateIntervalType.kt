/*
 * Maps date interval strings to enum constants, so any raw string other than DAY, WEEK or MONTH
 * resolves to UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class DateIntervalType(val rawValue: String) {
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name is DateIntervalTypes, which differs from the class name.
         */
        val type: EnumType = EnumType("DateIntervalTypes", listOf("DAY", "WEEK", "MONTH"))

        fun knownValues(): Array<DateIntervalType> {
            return arrayOf(DAY, WEEK, MONTH)
        }
        fun fromRawValue(rawValue: String): DateIntervalType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
