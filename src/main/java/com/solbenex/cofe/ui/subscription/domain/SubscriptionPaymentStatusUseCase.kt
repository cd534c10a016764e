/*
 * Checks a payment by its id and returns a success only when the status says it is paid. An empty
 * id short-circuits to UnknownLoadFailure. Every other failure from the fetch is replaced by that
 * same failure rather than passed on.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.SubscriptionPaymentStatus
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionPaymentStatusUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, SubscriptionPaymentStatus>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, SubscriptionPaymentStatus> {
        if (params.isEmpty()) {
            return CofeResult.ErrorResult(SubscriptionLoadFailure.UnknownLoadFailure)
        }
        val result = subscriptionRepository.getPaymentInfo(params)
        // Anything but a paid status, a failed request included, ends as a load failure
        var paymentResult: CofeResult<Failure, SubscriptionPaymentStatus> =
                CofeResult.ErrorResult(SubscriptionLoadFailure.UnknownLoadFailure)
        // Only the onSuccess callback is given, so it is the one place where paymentResult can
        // change. It runs before the return below reads that value.
        result.result(
                onSuccess = {
                    paymentResult = if (it.isPaid) CofeResult.SuccessResult(it) else CofeResult.ErrorResult(SubscriptionLoadFailure.UnknownLoadFailure)
                }
        )
        return paymentResult
    }
}
