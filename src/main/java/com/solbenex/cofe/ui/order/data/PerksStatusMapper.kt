package com.solbenex.cofe.ui.order.data

import app.graphql.types.RewardTierPerkType2
import com.solbenex.ui.features.rewards.info.PerkType

class PerksStatusMapper() {

    /**
     * Any perk type not listed maps to PerkType.Unknown, so newer server values do not break
     * mapping.
     */
    fun toRewardType(remotePerksStatus: RewardTierPerkType2): PerkType {
        return when (remotePerksStatus) {
            RewardTierPerkType2.ADD_POINTS -> PerkType.AddPoints
            RewardTierPerkType2.DISCOUNT -> PerkType.Discount
            RewardTierPerkType2.FREE_DELIVERY -> PerkType.FreeDelivery
            RewardTierPerkType2.FREE_DRINK -> PerkType.FreeDrink
            RewardTierPerkType2.FREE_FOOD -> PerkType.FreeFood
            else -> PerkType.Unknown
        }
    }
}
