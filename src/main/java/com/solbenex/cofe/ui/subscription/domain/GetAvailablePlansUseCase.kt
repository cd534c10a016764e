/*
 * Builds an AvailablePlans value from a brand offer fetched for the brand id in params and the
 * selected currency, taking the brand name and logo from the first plan. A failed fetch passes its
 * own failure through flatMap unchanged.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.country.CountryManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.model.AvailablePlans
import kotlinx.coroutines.CoroutineDispatcher

class GetAvailablePlansUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, AvailablePlans>(ioDispatcher) {

    override suspend fun execute(params: String): CofeResult<Failure, AvailablePlans> {
        // An empty id returns before any repository call, with the same failure type as an empty
        // plan list, so callers can't tell these two cases apart.
        if (params.isEmpty()) {
            return CofeResult.ErrorResult(SubscriptionFailure.UnspecifiedSubscriptionFailure)
        }
        val currencyId = countryManager.getSelectedCurrencyId()
        // The id from params and the currency of the selected country together pick the offer that
        // is fetched.
        val result = subscriptionRepository.fetchBrandOffer(currencyId, params)
        // Brand name and logo come from the first plan, so an empty plan list
        // returns an error result.
        return result.flatMap { landing ->
            if (landing.subscriptions.isEmpty()) {
                CofeResult.ErrorResult(SubscriptionFailure.UnspecifiedSubscriptionFailure)
            } else CofeResult.SuccessResult(
                AvailablePlans(
                    brandName = landing.subscriptions.first().brand.name,
                    brandLogo = landing.subscriptions.first().brand.logoImage,
                    items = landing.subscriptions
                )
            )
        }
    }
}
