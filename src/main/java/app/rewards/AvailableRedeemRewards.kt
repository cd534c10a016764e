/*
 * Holds a perk type and title with total, available and selected amounts.
 */
package app.rewards

import app.graphql.types.RewardTierPerkTypeEnum as PerkType

data class AvailableRedeemRewards(
    var type: PerkType,
    var title: String,
    val total: Double,
    var available: Double,
    var selected: Int
)
