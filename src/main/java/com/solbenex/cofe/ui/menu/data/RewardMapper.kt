/*
 * Converts the customer reward program query result into a CustomerReward. toReward reads the
 * current and next tiers through their shared commonRewardTier fragment, maps perks with
 * toRewardType and hands the reward itself to BrandMapper. Nullable remote fields fall back to
 * empty strings, zero, emptyList or defaultColor, so the model is always fully populated.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.AvailablePerks
import app.branch.CustomerReward
import app.branch.PerkType
import app.branch.NextTier
import app.branch.CurrentTier
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetCustomerRewardProgramDetailsQuery
import com.telvinia.core.ext.orZero
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName

class RewardMapper(private val brandMapper: BrandMapper) {
    /**
     * defaultColor is used only when the current tier has no color of its own; the next tier
     * carries no color at all.
     */
    private companion object {
       @Deprecated("No color should be here")
       const val defaultColor = "#F2F6F8"
    }

    /**
     * ADD_POINTS maps to AddPoint; null and any unlisted remote type give Unknown.
     */
    private fun toRewardType(remoteType: RewardTierPerkTypeEnum?): PerkType {
        return when (remoteType) {
            RewardTierPerkTypeEnum.FREE_FOOD -> PerkType.FreeFood
            RewardTierPerkTypeEnum.FREE_DRINK -> PerkType.FreeDrink
            RewardTierPerkTypeEnum.FREE_DELIVERY -> PerkType.FreeDelivery
            RewardTierPerkTypeEnum.ADD_POINTS -> PerkType.AddPoint
            RewardTierPerkTypeEnum.DISCOUNT -> PerkType.Discount
            else -> PerkType.Unknown
        }
    }

    /**
     * A null argument still yields a full CustomerReward: zero points, an empty perk list, tiers
     * with empty ids and the default color, and whatever mapReward returns for null.
     */
    fun toReward(
        remoteCustomerReward: GetCustomerRewardProgramDetailsQuery.GetCustomerRewardProgramDetailsNew?,
    ):CustomerReward {
        val currentTier =
            remoteCustomerReward?.currentTier?.commonRewardTier
        val nextTier = remoteCustomerReward?.nextTier?.commonRewardTier
        return CustomerReward(
            currentPoints = remoteCustomerReward?.currentPoints.orZero(),
            reward = brandMapper.mapReward(remoteCustomerReward?.reward?.commonReward),
            pointsToNextTier = remoteCustomerReward?.pointsToNextTier.orZero(),
            availablePerks = remoteCustomerReward?.availablePerks?.map {
                // A null perk entry still yields a perk with an empty id and zero total.
                AvailablePerks(
                    id = it?.id ?: "",
                    title = it?.title?.localized.toFormattedName(),
                    total = it?.total.orZero(),
                    type = toRewardType(it?.type)
                )
            } ?: emptyList(),
            currentTier = CurrentTier(
                id = currentTier?.id ?: "",
                title = currentTier?.title?.localized.toFormattedName(),
                color = currentTier?.color ?: defaultColor,
                logoUrl = currentTier?.logoUrl ?: "",
            ),
            nextTier = NextTier(
                id = nextTier?.id ?: "",
                title = nextTier?.title?.localized.toFormattedName(),
                requiredPoints = nextTier?.requiredPoints.orZero()
            )
        )
    }
}
