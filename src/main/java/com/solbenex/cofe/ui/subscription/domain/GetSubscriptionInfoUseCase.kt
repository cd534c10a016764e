/*
 * Fetches the user's subscription info in the selected country's currency and returns the
 * repository's result as it is.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.country.CountryManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, MySubscriptionInfo>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, MySubscriptionInfo> {
        // The country check runs first, so the currency id is read only once a country is
        // selected. Without one, this returns InvalidCodeFailure, a code failure rather than a
        // subscription failure, and the repository is never called.
        if (!countryManager.hasSelectedCountry()) {
            return CofeResult.ErrorResult(CodeFailure.InvalidCodeFailure)
        }
        val currencyId = countryManager.getSelectedCurrencyId()
        return subscriptionRepository.fetchSubscription(currencyId)
    }
}
