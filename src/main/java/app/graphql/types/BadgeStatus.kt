/*
 * Maps badge status strings to enum constants; a string that matches none falls back to UNKNOWN__,
 * which the declared EnumType and getValues both leave out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BadgeStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BadgeStatus", listOf("ACTIVE", "INACTIVE"))

        fun getValues(): Array<BadgeStatus> = values().filter { it != UNKNOWN__ }.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "active" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) = values().firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
    }
}
