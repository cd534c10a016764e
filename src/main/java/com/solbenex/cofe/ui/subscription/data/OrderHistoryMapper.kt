/*
 * Converts a subscription usage summary response into the SubscriptionUsage model that is shown as
 * order history. toOrderHistory reads the overview for remaining cups, expiry date and invoice
 * link. It then maps each non-null usage entry into a SubscriptionUsageItem, using toOrderType to
 * classify the entry. A null result still yields a model, with an empty usage list.
 */
package com.solbenex.cofe.ui.subscription.data

import app.graphql.types.SubscriptionAction
import app.graphql2.GetAllSubscriptionUsageQuery
import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsage
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageItem
import com.solbenex.cofe.ui.subscription.model.SubscriptionUsageType

class OrderHistoryMapper {

    /**
     * Any action other than STARTED, ORDER_PLACED and ORDER_REFUNDED, including null, falls to
     * Unknown, so unrecognised server values still map instead of failing.
     */
    private fun toOrderType(referenceOrderType: SubscriptionAction?): SubscriptionUsageType {
        return when (referenceOrderType) {
            SubscriptionAction.STARTED -> {
                SubscriptionUsageType.Purchase
            }

            SubscriptionAction.ORDER_PLACED -> {
                SubscriptionUsageType.Redeem
            }

            SubscriptionAction.ORDER_REFUNDED -> {
                SubscriptionUsageType.Refund
            }

            else -> SubscriptionUsageType.Unknown
        }
    }

    fun toOrderHistory(result: GetAllSubscriptionUsageQuery.UsageSummary?): SubscriptionUsage {
        val overview = result?.overview
        val totalRemainingCups = overview?.remainingCups.intOrZero()
        val expiryDate = overview?.expiryDate.toString()
        val invoiceUrl = overview?.invoiceUrl.orEmpty()
        // Null entries are dropped before mapping, and orEmpty turns a null response or null usage
        // list into an empty list.
        val usageList = result?.usage?.filterNotNull()?.map {
            SubscriptionUsageItem(
                id = it.id,
                type = toOrderType(it.actionType),
                title = it.title?.localized.toFormattedName(),
                subtitle = it.subtitle?.localized.toFormattedName(),
                date = it.usageDate.toString(),
                count = it.usageCount.intOrZero(),
                orderId = it.referenceOrderId
            )
        }.orEmpty()
        return SubscriptionUsage(
            totalRemainingCups = totalRemainingCups,
            expiryDate = expiryDate,
            invoiceUrl = invoiceUrl,
            usageList = usageList
        )
    }
}
