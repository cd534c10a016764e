/*
 * Builds the customer's subscription history: the account-wide savings total plus one Subscription
 * per history entry. Brand mapping, currency formatting and the history savings wording each come
 * from an injected collaborator, and dates use a DateFormatter owned by the instance.
 */
package com.solbenex.cofe.ui.subscription.data

import queries.GetCSubscriptionCustomerHistoryQuery
import app.currency.CurrencyFormatter
import datetime.DateFormatter
import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.ui.brand.BrandMapper
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import com.solbenex.cofe.ui.subscription.model.Subscription

class SubscriptionHistoryMapper(
    private val brandMapper: BrandMapper,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val currencyFormatter: CurrencyFormatter,
) {

    private val dateFormatter = DateFormatter()

    fun mapSubscriptionHistory(remoteSubscriptionHistory: GetCSubscriptionCustomerHistoryQuery.SubscriptionInfo): MySubscriptionInfo {
        // A null detail list becomes empty, which gives a MySubscriptionInfo with no subscriptions
        // but still a formatted total.
        val remoteSubscriptionDetail = remoteSubscriptionHistory.subscriptionDetail ?: listOf()
        val totalSaving =
            currencyFormatter.format(remoteSubscriptionHistory.totalSavings)

        // filterNotNull drops null entries before mapping, so three entries with one null give two
        // Subscriptions.
        val subscriptions = remoteSubscriptionDetail.filterNotNull().map {
            // Each item's saving is first formatted as currency and then wrapped by
            // formatHistoryTotalSavingText. The overall total above stays plain formatted
            // currency.
            val savings = currencyFormatter.format(it.totalSaving)
            Subscription(
                id = it.subscriptionId ?: "",
                name = it.subscriptionName?.localized.toFormattedName(),
                brand = brandMapper.mapBrand(it.brand?.commonBrandFields),
                remainingCups = it.remainingCups.intOrZero(),
                totalCups = it.totalCupsCount.intOrZero(),
                totalSaving = subscriptionResourceProvider.formatHistoryTotalSavingText(savings),
                redeemedCupsCount = it.redeemedCupsCount.intOrZero(),
                description = it.subscription?.shortDescription?.localized.toFormattedName(),
                startDate = dateFormatter.format(it.startDate.toString(), "dd/MM/yyyy"),
                expiry = dateFormatter.format(it.expiryDate.toString(), "dd/MM/yyyy")
            )
        }

        return MySubscriptionInfo(
            totalSaving = totalSaving,
            mySubscriptions = subscriptions
        )
    }

}
