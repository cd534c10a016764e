/*
 * Requests prices for a set of content keys in the selected country's currency and hands the
 * repository's result straight back to the caller.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.country.CountryManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.CommonContentItem
import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<ContentRequest, List<CommonContentItem>>(ioDispatcher) {

    override suspend fun execute(params: ContentRequest): CofeResult<Failure, List<CommonContentItem>> {
        // The request fails when no country is selected, as the prices need its currency.
        if (!countryManager.hasSelectedCountry()) {
            return CofeResult.ErrorResult(SubscriptionContentFailure.UnknownSubscriptionFailure)
        }
        val currencyId = countryManager.getSelectedCurrencyId()
        // Only the key string of each requested item is sent. An empty key list has no early
        // return and is still passed to the repository.
        val keys = params.keys.map { it.key }
        return subscriptionRepository.getContentPrices(keys, currencyId)
    }
}
