/*
 * Fetches a subscription's redeemed details by id through the repository. An empty id returns an
 * error result without calling the repository. The IO dispatcher is only handed to the base use
 * case.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.SubscriptionRedeemed
import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionDetailUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<String, SubscriptionRedeemed>(ioDispatcher) {
    override suspend fun execute(params: String): CofeResult<Failure, SubscriptionRedeemed> {
        // Only a zero-length id is rejected, so a blank id such as " " still reaches the
        // repository.
        return if (params.isEmpty()) {
            CofeResult.ErrorResult(SubscriptionDetailFailure.EmptySubscriptionId)
        } else {
            subscriptionRepository.getSubscriptionDetails(params)
        }
    }
}
