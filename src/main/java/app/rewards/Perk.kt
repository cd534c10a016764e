/*
 * Describes a reward perk by type and numeric value, with optional id and title.
 */
package app.rewards

import app.graphql.types.RewardTierPerkTypeEnum as PerkType

data class Perk(
    val id: String?,
    val type: PerkType,
    val value: Double,
    val title: String?
)
