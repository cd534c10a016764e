/*
 * Maps the server's reward tier perk enum to the app's PerkType, with one case per known perk.
 */
package com.solbenex.cofe.ui.order.data

import app.graphql.types.RewardTierPerkTypeEnum
import com.solbenex.ui.features.rewards.info.PerkType

class PerksStatusMapper() {

    fun toRewardType(remotePerksStatus: RewardTierPerkTypeEnum): PerkType {
        // Any enum value not listed here becomes PerkType.Unknown instead of failing.
        return when (remotePerksStatus) {
            RewardTierPerkTypeEnum.ADD_POINTS -> PerkType.AddPoints
            RewardTierPerkTypeEnum.DISCOUNT -> PerkType.Discount
            RewardTierPerkTypeEnum.FREE_DELIVERY -> PerkType.FreeDelivery
            RewardTierPerkTypeEnum.FREE_DRINK -> PerkType.FreeDrink
            RewardTierPerkTypeEnum.FREE_FOOD -> PerkType.FreeFood
            else -> PerkType.Unknown
        }
    }
}
