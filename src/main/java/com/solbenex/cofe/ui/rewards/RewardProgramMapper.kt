/*
 * Turns the country rewards query result into a CountryRewardProgram. map is the only public entry
 * point: it builds the Reward itself, hands tiers, perks and perk types to private helpers, and
 * passes the brand fields to the injected BrandMapper. Absent values fall back to defaults rather
 * than failing, so a partial response still yields a program.
 */
package com.solbenex.cofe.ui.rewards

import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetRewardsByCountryQuery
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.ui.features.rewards.info.Perk
import com.solbenex.ui.features.rewards.info.PerkType
import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.info.RewardTier
import com.telvinia.core.ext.intOrZero

class RewardProgramMapper(private val brandMapper: BrandMapper) {
    /**
     * A null tier yields null, and a missing colour becomes an empty string.
     */
    private fun mapCurrentTier(currentTier: GetRewardsByCountryQuery.CurrentTier?): RewardTier? =
        currentTier?.run {
            RewardTier(
                id = id,
                title = toFormattedName(title.localized),
                logoUrl = logoUrl,
                requiredPoints = requiredPoints,
                color = color ?: ""
            )
        }

    /**
     * This is built like the current tier but without a colour argument, so the next tier keeps
     * RewardTier's default colour.
     */
    private fun mapNextTier(nextTier: GetRewardsByCountryQuery.NextTier?): RewardTier? =
        nextTier?.run {
            RewardTier(
                id = id,
                title = toFormattedName(title.localized),
                logoUrl = logoUrl,
                requiredPoints = requiredPoints
            )
        }

    /**
     * The when has no else branch, so a new constant in RewardTierPerkTypeEnum stops compilation
     * until it is mapped here.
     */
    private fun mapRewardType(type: RewardTierPerkTypeEnum): PerkType =
        when (type) {
            RewardTierPerkTypeEnum.DISCOUNT -> PerkType.Discount
            RewardTierPerkTypeEnum.FREE_DRINK -> PerkType.FreeDrink
            RewardTierPerkTypeEnum.FREE_FOOD -> PerkType.FreeFood
            RewardTierPerkTypeEnum.FREE_DELIVERY -> PerkType.FreeDelivery
            RewardTierPerkTypeEnum.ADD_POINTS -> PerkType.AddPoints
            RewardTierPerkTypeEnum.UNKNOWN__ -> PerkType.Unknown
        }

    /**
     * A null list maps to an empty one, and a perk without an id gets an empty string.
     */
    private fun mapPerks(perks: List<GetRewardsByCountryQuery.AvailablePerk>?) =
        perks?.map {
            Perk(
                id = it.id ?: "",
                title = toFormattedName(it.title?.localized),
                value = it.total,
                type = mapRewardType(it.type)
            )
        }.orEmpty()

    fun map(rewardProgramDetailsByCountry: GetRewardsByCountryQuery.CustomerRewardProgramDetails): CountryRewardProgram {
        return rewardProgramDetailsByCountry.run {
            // A missing pointsToNextTier becomes Int.MAX_VALUE, the same value
            // CountryRewardProgram uses as its default, and null entries in availablePerks are
            // dropped before mapping.
            CountryRewardProgram(
                reward = Reward(
                    id = reward?.id ?: "",
                    conversionName = toFormattedName(reward?.conversionName?.localized)
                ),
                currentPoints = currentPoints.intOrZero(),
                pointsToNextTier = pointsToNextTier ?: Int.MAX_VALUE,
                currentTier = mapCurrentTier(currentTier),
                nextTier = mapNextTier(nextTier),
                availablePerks = mapPerks(availablePerks?.filterNotNull()),
                brand = brandMapper.mapBrand(reward?.brand?.commonBrandFields)
            )
        }
    }
}
