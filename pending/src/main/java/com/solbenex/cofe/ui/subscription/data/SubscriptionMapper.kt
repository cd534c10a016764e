package com.solbenex.cofe.ui.subscription.data

import app.badge.BadgeMapper
import app.currency.CurrencyFormatter
import app.graphql2.GetCSubscriptionsByFiltersQuery
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse

/**
 * Maps GraphQL subscription plans into landing items, turning missing numbers into 0, missing
 * flags into false and missing ids into empty strings so the UI never sees null.
 */
class SubscriptionMapper(
    private val badgeMapper: BadgeMapper,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val brandMapper: BrandMapper
) {
    /**
     * listPrice comes from compareAtPrice and finalPrice from price, so the list price shows the
     * compared price, not the charged one.
     */
    fun toSubscription(remoteSubscription: GetCSubscriptionsByFiltersQuery.Subscription): SubscriptionLandingItem {
        return SubscriptionLandingItem(
            planId = remoteSubscription.identifier,
            title = remoteSubscription.name.localized.toFormattedName(),
            description = remoteSubscription.description?.localized.toFormattedName(),
            imageUrl = remoteSubscription.imageUrl?.localized.toFormattedName(),
            listPrice = cofeCurrencyFormatter.format2(remoteSubscription.compareAtPrice),
            finalPrice = cofeCurrencyFormatter.format2(remoteSubscription.price),
            durationInDays = remoteSubscription.period.intOrZero(),
            totalCupsCount = remoteSubscription.totalCupsCount.intOrZero(),
            perDayCupsCount = remoteSubscription.perDayCupsCount.intOrZero(),
            remainingCups = remoteSubscription.remainingCups.intOrZero(),
            brand = brandMapper.mapBrand(remoteSubscription.brand?.commonBrandFields),
            brandId = remoteSubscription.brandId.orEmpty(),
            isActivePlan = remoteSubscription.isActivePlanFlag.orFalse(),
            activePlanDescription = remoteSubscription.activePlanDescription?.localized.toFormattedName(),
            badges = remoteSubscription.badges?.filterNotNull()?.map {
                // Null entries are dropped before mapping, and a missing badge list becomes an
                // empty list rather than null.
                badgeMapper.toBadge(it)
            } ?: emptyList(),
            isRedeemed = remoteSubscription.isRedeemed.orFalse(),
            isAutoRenewEnabled = remoteSubscription.autoRenewalStatus?.isActive.orFalse(),
            buttonText = remoteSubscription.name.localized.englishText
        )
    }
}
