/*
 * Checks a subscription code before redemption by rejecting an empty code and otherwise asking the
 * repository whether the code has an active subscription.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher

class ValidateSubscriptionCodeUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, Boolean>(ioDispatcher) {

    /**
     * Only the empty string "" is rejected here, and the repository is not called for it. A blank
     * code such as " " still goes to the repository, and the repository's result is returned
     * unchanged.
     */
    override suspend fun execute(params: String): CofeResult<Failure, Boolean> = when {
        params.isEmpty() -> CofeResult.ErrorResult(RedemptionFailure.EmptyCodeFailure)
        else -> subscriptionRepository.hasActiveSubscription(params)
    }
}
