/*
 * Maps the reward tier perk schema enum to Kotlin constants that each carry their raw string;
 * fromRawValue turns server strings into constants and type describes the enum to Apollo.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * The schema enum name is "RewardTierPerkType", without the Enum suffix.
 */
enum class RewardTierPerkTypeEnum(val rawValue: String) {
    ADD_POINTS("ADD_POINTS"),
    DISCOUNT("DISCOUNT"),
    FREE_DELIVERY("FREE_DELIVERY"),
    FREE_DRINK("FREE_DRINK"),
    FREE_FOOD("FREE_FOOD"),
    /**
     * UNKNOWN__ is the fallback for unrecognized strings and is left out of values and type.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Builds a new array on each access.
         */
        val values: Array<RewardTierPerkTypeEnum>
            get() = arrayOf(ADD_POINTS, DISCOUNT, FREE_DELIVERY, FREE_DRINK, FREE_FOOD)

        /**
         * Searches the built-in values(), which includes UNKNOWN__; "FREE_DRINK" gives FREE_DRINK,
         * while "free_drink" gives UNKNOWN__ because matching is case-sensitive.
         */
        fun fromRawValue(rawValue: String): RewardTierPerkTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        val type: EnumType = EnumType(
            "RewardTierPerkType",
            listOf(
                "ADD_POINTS",
                "DISCOUNT",
                "FREE_DELIVERY",
                "FREE_DRINK",
                "FREE_FOOD"
            )
        )
    }
}
