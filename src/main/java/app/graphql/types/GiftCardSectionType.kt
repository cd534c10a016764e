/*
 * Converts the GraphQL GiftCardSectionType enum to and from strings through rawValue, which equals
 * each constant's name. UNKNOWN__ takes any string that matches no known value and is left out of
 * type and allValues.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class GiftCardSectionType(val rawValue: kotlin.String) {
    FEATURED("FEATURED"),
    BRAND("BRAND"),
    GENERIC("GENERIC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The EnumType of this enum.
         */
        val type: EnumType = EnumType("GiftCardSectionType", listOf("FEATURED", "BRAND", "GENERIC"))

        /**
         * The known values of this enum
         */
        val allValues: Array<GiftCardSectionType>
            get() = arrayOf(
            FEATURED,
            BRAND,
            GENERIC
            )

        /**
         * Because values() includes UNKNOWN__, the raw string "UNKNOWN__" reaches it through the
         * loop rather than through the fallback return.
         */
        fun fromRawValue(rawValue: kotlin.String): GiftCardSectionType {
            for (value in GiftCardSectionType.values()) {
                if (value.rawValue == rawValue) return value
            }
            return UNKNOWN__
        }
    }
}
