/*
 * Builds the SubscriptionLandingItem for one plan from the filtered-subscriptions response. Prices
 * go through the injected currency formatter, the brand goes through BrandMapper, and each badge
 * goes through BadgeMapper. Nullable counts, flags and ids are flattened with intOrZero, orFalse
 * and orEmpty, so the landing model is built from non-null values.
 */
package com.solbenex.cofe.ui.subscription.data

import app.badge.BadgeMapper
import app.currency.CurrencyFormatter
import app.graphql2.GetCSubscriptionsByFiltersQuery
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse

class SubscriptionMapper(
    private val badgeMapper: BadgeMapper,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val brandMapper: BrandMapper
) {
    fun toSubscription(remoteSubscription: GetCSubscriptionsByFiltersQuery.Subscription): SubscriptionLandingItem {
        // packageAnalyticsName takes the English localized name directly, while the displayed name
        // goes through toFormattedName.
        return SubscriptionLandingItem(
            id = remoteSubscription.id,
            name = remoteSubscription.name.localized.toFormattedName(),
            description = remoteSubscription.description?.localized.toFormattedName(),
            imageURL = remoteSubscription.imageUrl?.localized.toFormattedName(),
            oldPrice = cofeCurrencyFormatter.format(remoteSubscription.compareAtPrice),
            price = cofeCurrencyFormatter.format(remoteSubscription.price),
            totalDays = remoteSubscription.period.intOrZero(),
            totalCups = remoteSubscription.totalCupsCount.intOrZero(),
            cupsPerDay = remoteSubscription.perDayCupsCount.intOrZero(),
            remainingCups = remoteSubscription.remainingCups.intOrZero(),
            brand = brandMapper.mapBrand(remoteSubscription.brand?.commonBrandFields),
            brandId = remoteSubscription.brandId.orEmpty(),
            isActivePlan = remoteSubscription.isActivePlan.orFalse(),
            activePlanDescription = remoteSubscription.activePlanDescription?.localized.toFormattedName(),
            badges = remoteSubscription.badges?.filterNotNull()?.map {
                // Null badge entries are skipped, and a missing badge list becomes an empty list
                // rather than null.
                badgeMapper.toBadge(it)
            } ?: emptyList(),
            isFullyRedeemed = remoteSubscription.isRedeemed.orFalse(),
            isAutoRenewalEnabled = remoteSubscription.autoRenewalStatus?.isActive.orFalse(),
            packageAnalyticsName = remoteSubscription.name.localized.en
        )
    }
}
