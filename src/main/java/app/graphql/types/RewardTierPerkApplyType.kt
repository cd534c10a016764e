/*
 * Mirrors the three values of the GraphQL enum RewardTierPerkApplyType, mapping unrecognised
 * strings to UNKNOWN__ instead of failing.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class RewardTierPerkApplyType(
    val rawValue: String
) {
    ONGOING("ONGOING"),
    CHOOSE("CHOOSE"),
    SPECIAL("SPECIAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "RewardTierPerkApplyType",
            values = listOf("ONGOING", "CHOOSE", "SPECIAL")
        )

        fun knownValues(): Array<RewardTierPerkApplyType> = arrayOf(ONGOING, CHOOSE, SPECIAL)

        /**
         * values() includes UNKNOWN__, so passing "UNKNOWN__" also returns it.
         */
        fun fromRawValue(rawValue: String): RewardTierPerkApplyType = values().find { it.rawValue ==
                rawValue } ?: UNKNOWN__
    }
}
