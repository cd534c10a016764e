/*
 * Searches subscription details by text and returns the repository result as it is.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.SubscriptionMenuItem
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class SearchSubscriptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, List<SubscriptionMenuItem>>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, List<SubscriptionMenuItem>> {
        // Only a zero-length query is rejected here; a query of just spaces, such as " ", still
        // goes to the repository.
        if (params.isEmpty()) {
            return CofeResult.ErrorResult(SubscriptionSearchFailure.EmptySearchQuery)
        }

        return subscriptionRepository.getSubscriptionDetailsList(params)
    }
}
