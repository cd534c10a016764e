/*
 * Converts the brand rewards query result into a Reward, nesting tiers and then perks, and passes
 * every title through toFormattedName. Only the conversion name, the tier list and the perk lists
 * are treated as optional; null lists become empty lists.
 */
package com.solbenex.cofe.ui.rewards

import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.RewardsByBrandIdQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.ui.features.rewards.info.Perk
import com.solbenex.ui.features.rewards.info.PerkType
import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.info.RewardTier

class RewardMapper {

    /**
     * Exhaustive when: adding a value to RewardTierPerkTypeEnum stops this from compiling until it is
     * mapped here.
     */
    fun mapRewardType(type: RewardTierPerkTypeEnum) = when (type) {
        // UNKNOWN__ is the generated catch-all for values the client's schema does not know.
        RewardTierPerkTypeEnum.UNKNOWN__ -> PerkType.Unknown
        RewardTierPerkTypeEnum.ADD_POINTS -> PerkType.AddPoints
        RewardTierPerkTypeEnum.DISCOUNT -> PerkType.Discount
        RewardTierPerkTypeEnum.FREE_DELIVERY -> PerkType.FreeDelivery
        RewardTierPerkTypeEnum.FREE_DRINK -> PerkType.FreeDrink
        RewardTierPerkTypeEnum.FREE_FOOD -> PerkType.FreeFood
    }

    private fun mapPerks(perks: List<RewardsByBrandIdQuery.Perk>?): List<Perk> {
        // Here perk.type is non-null, so it goes straight to the exhaustive mapRewardType with no
        // default.
        return perks?.map { perk ->
            Perk(
                perk.id,
                perk.title.localized.toFormattedName(), perk.value, mapRewardType(perk.type)
            )
        } ?: listOf()
    }

    private fun mapTiers(tiers: List<RewardsByBrandIdQuery.Tier>?): List<RewardTier> {
        // Tiers keep the order of the response, and requiredPoints and logoUrl are copied
        // unchanged.
        return tiers?.map { tier ->
            RewardTier(
                tier.id,
                tier.title.localized.toFormattedName(), tier.logoUrl, tier.requiredPoints,
                mapPerks(tier.perks)
            )
        } ?: listOf()
    }

    fun mapReward(reward: RewardsByBrandIdQuery.RewardsByBrandId): Reward {
        return Reward(
            reward.id,
            reward.conversionRate, reward.conversionName?.localized.toFormattedName(),
            mapTiers(reward.tiers)
        )
    }
}
