/*
 * Mirrors a GraphQL enum with one known schema value, with UNKNOWN__ for anything else.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PosType(
    val rawValue: String
) {
    REVEL("REVEL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "PosType",
            values = listOf("REVEL")
        )

        fun knownValues(): Array<PosType> = arrayOf(REVEL)

        /**
         * Matching is exact and case-sensitive, so a lower-case variant returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): PosType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
