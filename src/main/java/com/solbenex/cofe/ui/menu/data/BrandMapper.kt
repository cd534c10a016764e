/*
 * Converts GraphQL brand and reward fragments into the app's Brand and Reward models, filling in
 * defaults so that a null fragment or field still yields a complete object. toBrand is the public
 * entry point: it maps each reward through toReward, which uses toRewardStatus.
 */
package com.solbenex.cofe.ui.menu.data

import app.graphql.types.RewardStatus
import app.order.CommonBrandFields
import app.order.CommonReward
import com.solbenex.cofe.ui.brand.Brand
import com.solbenex.cofe.ui.brand.Reward
import com.solbenex.cofe.ui.country.toFormattedName
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero

class BrandMapper {

    /**
     * Also runs on a null receiver, giving a Reward with an empty id and a conversion rate from
     * orZero.
     */
    private fun CommonReward?.toReward(): Reward {
        return Reward(
            id = this?.id ?: "",
            conversionRate = this?.conversionRate.orZero(),
            name = this?.conversionName?.localized.toFormattedName(),
            toRewardStatus(this?.status),
        )
    }

    /**
     * Null and any network value not listed here map to Unknown.
     */
    private fun toRewardStatus(status: RewardStatus?): com.solbenex.cofe.ui.brand.RewardStatus {
        return when (status) {
            RewardStatus.ACTIVE -> com.solbenex.cofe.ui.brand.RewardStatus.Active
            RewardStatus.INACTIVE -> com.solbenex.cofe.ui.brand.RewardStatus.Inactive
            RewardStatus.DELETED -> com.solbenex.cofe.ui.brand.RewardStatus.Deleted
            else -> com.solbenex.cofe.ui.brand.RewardStatus.Unknown
        }
    }

    fun CommonBrandFields?.toBrand(): Brand {
        return Brand(
            id = this?.id ?: "",
            logoImage = this?.favicon ?: "",
            name = this?.name?.localized.toFormattedName(),
            profileImage = this?.profilePhoto ?: "",
            description = this?.brandDescription?.localized.toFormattedName(),
            deliveryFee = this?.deliveryFee?.toString()?.toDoubleOrNull(),
            expressDeliveryFee = this?.expressDeliveryFee?.toString()?.toDoubleOrNull(),
            minimumDeliveryOrderAmount = this?.minimumDeliveryOrderAmount?.toString()?.toDoubleOrNull(),
            minimumExpressDeliveryOrderAmount = this?.minimumExpressDeliveryOrderAmount?.toString()
                ?.toDoubleOrNull(),
            brandAnalyticsName = this?.name?.localized?.en ?: "",
            profileVideo = this?.profileVideo ?: "",
            subscriptionTypeIconUrl = this?.subscriptionTypeIconUrl.toString(),
            heroPhoto = this?.heroPhoto ?: "",
            isSubscriptionAvailable = this?.isSubscriptionAvailable.orFalse(),
            rewards = this?.rewards?.map { it?.commonReward.toReward() } ?: listOf()
        )
    }
}
