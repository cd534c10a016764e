/*
 * Mirrors the GraphQL rating answer enum, keeping each schema string in rawValue; type and
 * knownValues list the four schema values and leave out UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderRatingAnswerType(
    val rawValue: String
) {
    POOR("POOR"),
    AVERAGE("AVERAGE"),
    GOOD("GOOD"),
    EXCELLENT("EXCELLENT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "OrderRatingAnswerType",
            values = listOf("POOR", "AVERAGE", "GOOD",
                    "EXCELLENT")
        )

        fun knownValues(): Array<OrderRatingAnswerType> = arrayOf(POOR, AVERAGE, GOOD, EXCELLENT)

        /**
         * Unmatched strings such as "FAIR" return UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): OrderRatingAnswerType =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
