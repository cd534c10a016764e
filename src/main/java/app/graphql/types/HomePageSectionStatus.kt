/*
 * Maps the HomePageSectionStatusEnum schema values to Kotlin constants, with UNKNOWN__ as a
 * fallback for any raw value that is not recognised.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class HomePageSectionStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    DELETED("DELETED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only the three known values, leaving out UNKNOWN__.
         */
        val type: EnumType = EnumType("HomePageSectionStatusEnum", listOf("ACTIVE", "INACTIVE", "DELETED"))

        // Known values without UNKNOWN__, as a new array on every access
        val allValues: Array<HomePageSectionStatus>
            get() = arrayOf(ACTIVE, INACTIVE, DELETED)

        /**
         * Does a case-sensitive linear scan, so "active" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) : HomePageSectionStatus {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }

            return UNKNOWN__
        }
    }
}
