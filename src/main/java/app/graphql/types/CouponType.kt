/*
 * Maps coupon kinds between raw strings and enum constants, so that any unrecognized string
 * becomes UNKNOWN__ instead of throwing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class CouponType(val rawValue: String) {
    ADD_POINTS("ADD_POINTS"),
    FREE_DELIVERY("FREE_DELIVERY"),
    FREE_DRINK("FREE_DRINK"),
    FREE_FOOD("FREE_FOOD"),
    FLAT_AMOUNT("FLAT_AMOUNT"),
    PERCENTAGE("PERCENTAGE"),
    COFE_CREDITS("COFE_CREDITS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema enum lists only the seven known values and leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType("CouponType", listOf("ADD_POINTS", "FREE_DELIVERY", "FREE_DRINK", "FREE_FOOD", "FLAT_AMOUNT", "PERCENTAGE", "COFE_CREDITS"))

        fun knownValues(): Array<CouponType> {
            return arrayOf(ADD_POINTS, FREE_DELIVERY, FREE_DRINK, FREE_FOOD, FLAT_AMOUNT, PERCENTAGE, COFE_CREDITS)
        }
        fun fromRawValue(rawValue: String): CouponType {
            // Searches values() one by one, so "FREE_DRINK" gives FREE_DRINK and "OTHER" gives
            // UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
