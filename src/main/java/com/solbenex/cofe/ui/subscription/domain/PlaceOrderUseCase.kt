/*
 * Places a subscription order. The request carries the subscription id, the credit and
 * auto-renewal choices, the payment method details and an optional coupon. The repository receives
 * the whole request unless its id is empty, in which case an error result is returned instead.
 */
package com.solbenex.cofe.ui.subscription.domain

import app.graphql.types.PaymentScheme
import app.order.PaymentMethodFields
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.SubscriptionCheckoutOrder
import kotlinx.coroutines.CoroutineDispatcher

class PlaceOrderUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    ioDispatcher: CoroutineDispatcher
): BaseUseCase<PlaceOrderUseCase.SubscriptionOrderPlace, SubscriptionCheckoutOrder>(ioDispatcher) {

    override suspend fun execute(params: SubscriptionOrderPlace): CofeResult<Failure, SubscriptionCheckoutOrder> =
       if (params.id.isEmpty()) {
           CofeResult.ErrorResult(OrderFailure.EmptyOrderFailure)
       } else {
           subscriptionRepository.placeOrder(params)
       }

    data class SubscriptionOrderPlace(
        val id: String = "",
        val useCredits: Boolean = false,
        val isAutoRenewal: Boolean = false,
        val paymentName: PaymentMethodFields.LocalizedName? = null,
        val paymentMethodScheme: PaymentScheme = PaymentScheme.UNKNOWN__,
        val imageUrl: String = "",
        val sourceId: String = "",
        val subText: String = "",
        val cvv: String = "",
        val couponId: String = ""
    )
}
