/*
 * Maps price-rule actions to and from their schema strings, reading unrecognized server values as
 * UNKNOWN__ instead of failing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PriceRuleAction(val rawValue: String) {
    ADD("ADD"),
    SUBTRACT("SUBTRACT"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        // Values that are not known fall back to UNKNOWN__
        fun fromRawValue(rawValue: String): PriceRuleAction = PriceRuleAction.values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Leaves out UNKNOWN__, which is a fallback only and does not appear in the schema enum
         * below.
         */
        fun knownValues(): Array<PriceRuleAction> = arrayOf(ADD, SUBTRACT)
        val type: EnumType = EnumType("BrandLocationPriceRuleAction", listOf("ADD", "SUBTRACT"))
    }
}
