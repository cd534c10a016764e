/*
 * Maps subscription-order results into UI models: the payload from creating an order (payment URL,
 * total, paid flag) and an order from the filtered orders query into its payment status. Totals
 * are formatted with CurrencyFormatter.
 */
package com.solbenex.cofe.ui.subscription.data

import app.currency.CurrencyFormatter
import app.graphql2.GetCSubscriptionOrdersWithFiltersQuery
import app.graphql2.SubscriptionOrderCreateMutation
import com.telvinia.core.ext.orFalse
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckoutOrder
import com.solbenex.cofe.ui.subscription.model.SubscriptionPaymentStatus

class SubscriptionOrderMapper(
    private val currencyFormatter: CurrencyFormatter,
) {

    /**
     * A null payload gives empty id, payment URL and subscription id with paid set to false, so an
     * empty id is the sign that no order came back.
     */
    fun mapCheckoutOrder(remoteSubscriptionCheckoutOrder: SubscriptionOrderCreateMutation.SubscriptionOrderCreatePayload?): SubscriptionCheckoutOrder =
        SubscriptionCheckoutOrder(
            id = remoteSubscriptionCheckoutOrder?.subscriptionOrder?.id ?: "",
            paymentUrl = remoteSubscriptionCheckoutOrder?.paymentUrl ?: "",
            total = currencyFormatter.format(remoteSubscriptionCheckoutOrder?.subscriptionOrder?.total),
            paid = remoteSubscriptionCheckoutOrder?.subscriptionOrder?.paid.orFalse(),
            subscriptionId = remoteSubscriptionCheckoutOrder?.subscriptionOrder?.subscriptionId ?: ""
        )

    /**
     * A null order gives an empty id and isPaid false, which reads the same as an unpaid order
     * unless the id is checked.
     */
    fun mapPaymentStatus(remoteSubscriptionPaymentStatus: GetCSubscriptionOrdersWithFiltersQuery.SubscriptionOrder?): SubscriptionPaymentStatus =
        SubscriptionPaymentStatus(
            id = remoteSubscriptionPaymentStatus?.id ?: "",
            isPaid = remoteSubscriptionPaymentStatus?.isPaid.orFalse()
        )
}
