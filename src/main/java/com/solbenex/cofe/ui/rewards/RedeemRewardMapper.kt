/*
 * Turns the GraphQL tier-details response into a RedeemRewardTier by mapping each perk's generated
 * type and apply-type enums to UI enums. Missing ids, values, logo URLs and enum values are
 * replaced with defaults instead of being rejected.
 */
package com.solbenex.cofe.ui.rewards

import app.graphql.types.RewardTierPerkApplyType
import app.graphql.types.RewardTierPerkTypeEnum
import app.graphql2.GetRewardsTierDetailsQuery
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.ui.features.rewards.info.PerkType
import com.solbenex.ui.features.rewards.redeem.ApplyType
import com.solbenex.ui.features.rewards.redeem.RedeemPerk
import com.solbenex.ui.features.rewards.redeem.RedeemRewardTier

class RedeemRewardMapper {

    /**
     * Null and any other constant of the generated enum become ApplyType.Unknown.
     */
    private fun mapRedeemType(type: RewardTierPerkApplyType?) = when (type) {
        RewardTierPerkApplyType.ONGOING -> ApplyType.Ongoing
        RewardTierPerkApplyType.CHOOSE -> ApplyType.Choose
        RewardTierPerkApplyType.SPECIAL -> ApplyType.Special
        else -> ApplyType.Unknown
    }

    /**
     * Unlike RewardMapper.mapRewardType, this accepts null and ends in an else branch, so missing
     * or unlisted perk types map to PerkType.Unknown instead of failing to compile.
     */
    private fun mapRewardInfoType(type: RewardTierPerkTypeEnum?) = when (type) {
        RewardTierPerkTypeEnum.ADD_POINTS -> PerkType.AddPoints
        RewardTierPerkTypeEnum.DISCOUNT -> PerkType.Discount
        RewardTierPerkTypeEnum.FREE_DELIVERY -> PerkType.FreeDelivery
        RewardTierPerkTypeEnum.FREE_DRINK -> PerkType.FreeDrink
        RewardTierPerkTypeEnum.FREE_FOOD -> PerkType.FreeFood
        else -> PerkType.Unknown
    }

    private fun mapPerks(perks: List<GetRewardsTierDetailsQuery.Perk>?): List<RedeemPerk> {
        // A null perk list gives an empty list. Within each perk, a missing id becomes an empty
        // string and a missing value becomes 0.0.
        return perks?.map { perk ->
            RedeemPerk(
                perk.perkId ?: "", perk.perksTitle?.localized.toFormattedName(),
                perk.perksValue ?: 0.0, mapRewardInfoType(perk.perksType), mapRedeemType(perk.perksApplyType)
            )
        } ?: listOf()
    }

    fun mapRedeemTier(remoteRedeemTier: GetRewardsTierDetailsQuery.TierDetails): RedeemRewardTier {
        val title = remoteRedeemTier.tierTitle?.localized.toFormattedName()
        val logoUrl = remoteRedeemTier.logoUrl ?: ""
        val perks = mapPerks(remoteRedeemTier.perks)
        return RedeemRewardTier(title, logoUrl, perks)
    }
}
