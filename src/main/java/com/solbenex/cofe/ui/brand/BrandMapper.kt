/*
 * Converts GraphQL brand and reward data into the UI's Brand and Reward models, filling missing
 * remote values with empty strings, zero, false or default objects. mapBrand builds each reward
 * through mapReward, which translates the remote status through mapStatus. A null brand gives a
 * default Brand(), and a null reward gives a Reward with an empty id and Unknown status.
 */
package com.solbenex.cofe.ui.brand

import app.graphql.types.RewardStatus
import app.order.CommonBrandFields
import app.order.CommonReward
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.solbenex.cofe.ui.country.toFormattedName

class BrandMapper {

    /**
     * Unknown covers both a null status and any remote value other than the three matched here.
     */
    private fun mapStatus(remoteRewardStatus: RewardStatus?): com.solbenex.cofe.ui.brand.RewardStatus =
        when (remoteRewardStatus) {
            RewardStatus.ACTIVE -> com.solbenex.cofe.ui.brand.RewardStatus.Active
            RewardStatus.INACTIVE -> com.solbenex.cofe.ui.brand.RewardStatus.Inactive
            RewardStatus.DELETED -> com.solbenex.cofe.ui.brand.RewardStatus.Deleted
            else -> com.solbenex.cofe.ui.brand.RewardStatus.Unknown
        }

    fun mapBrand(remoteBrand: CommonBrandFields?): Brand {
        // Each fee and minimum amount is printed with toString and then parsed. A null prints as
        // "null", which does not parse, so the field becomes null. A value that prints as 2.5
        // becomes 2.5.
        return remoteBrand?.let { remoteBrand ->
            Brand(
                id = remoteBrand.id,
                logoImage = remoteBrand.favicon ?: "",
                name = remoteBrand.name.localized.toFormattedName(),
                profileImage = remoteBrand.profilePhoto ?: "",
                description = remoteBrand.brandDescription?.localized.toFormattedName(),
                deliveryFee = remoteBrand.deliveryFee.toString().toDoubleOrNull(),
                expressDeliveryFee = remoteBrand.expressDeliveryFee.toString().toDoubleOrNull(),
                minimumDeliveryOrderAmount = remoteBrand.minimumDeliveryOrderAmount.toString()
                    .toDoubleOrNull(),
                minimumExpressDeliveryOrderAmount = remoteBrand.minimumExpressDeliveryOrderAmount.toString()
                    .toDoubleOrNull(),
                brandAnalyticsName = remoteBrand.name.localized.en,
                profileVideo = remoteBrand.profileVideo ?: "",
                subscriptionTypeIconUrl = remoteBrand.subscriptionTypeIconUrl.toString(),
                heroPhoto = remoteBrand.heroPhoto ?: "",
                isSubscriptionAvailable = remoteBrand.isSubscriptionAvailable.orFalse(),
                rewards = remoteBrand.rewards.map {
                    // Null list entries still go through mapReward and become default rewards, so
                    // the reward list keeps the remote list's size.
                    mapReward(it?.commonReward)
                })
        } ?: Brand()
    }

    fun mapReward(reward: CommonReward?): Reward =
         Reward(
            id = reward?.id ?: "",
            conversionRate = reward?.conversionRate.orZero(),
            name = reward?.conversionName?.localized.toFormattedName(),
            status = mapStatus(reward?.status)
        )
}
