package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class BrandPriceRuleType(val rawValue: String) {
    FIXED("FIXED"),
    PERCENT("PERCENT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        // Raw values that match no constant map to UNKNOWN__
        fun fromRawValue(rawValue: String): BrandPriceRuleType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * The GraphQL type is BrandLocationPriceRuleType, not BrandPriceRuleType; matching uses
         * exact, case-sensitive rawValue.
         */
        val type: EnumType = EnumType("BrandLocationPriceRuleType",listOf("FIXED", "PERCENT"))

        // Every value except UNKNOWN__
        fun knownValues(): Array<BrandPriceRuleType> = arrayOf(FIXED, PERCENT)
    }
}
