/*
 * Loads the plans for the selected country's currency and fills each plan's display texts through
 * the string provider. When no country is selected, it returns an error without calling the
 * repository. Otherwise the repository result is chained with flatMap, and the plans are returned
 * in the same list after their text fields are set.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.Subscription
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionDetailUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val subscriptionResourceProvider: SubscriptionStrings,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, List<Subscription>>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, List<Subscription>> {
        if (!countryManager.hasSelectedCountry()) {
            // This check must come first because the currency read below depends on a selected
            // country.
            return CofeResult.ErrorResult(SubscriptionGeneralFailure.GenericSubscriptionFailure)
        }
        val currency = countryManager.selectedCurrencyId
        // The lambda receives the plan list and turns it into the use case's success result.
        return subscriptionRepository.getCountryPlans(currency).flatMap { subscription ->
            // Fills in the display texts of each subscription
            subscription.map {
                // Cups already used today. For example, a total of 5 with 2 remaining gives 3, and
                // the text is formatted from 3 and 5.
                val subscribedCups = it.totalTodayCups - it.remainingTodayCups
                it.cupsText = subscriptionResourceProvider.formatSubscribedCups(subscribedCups, it.totalTodayCups)
                it.footer = subscriptionResourceProvider.formatDetailTitle(it.name)
                it.details = subscriptionResourceProvider.formatDetailRemainingCups(it.remainingCups)
                it.header = subscriptionResourceProvider.getDetailSaveText()
                it.subtitle = subscriptionResourceProvider.getDetailPeriodText()
                it.typeLabel = subscriptionResourceProvider.getDetailPeriodText()
                it.terms = subscriptionResourceProvider.formatTotalCupsPerMonth(it.totalCups)
                it.label = it.expiry
                it.note = subscriptionResourceProvider.formatRedeemedLeftDays(it.remainingCupsCountLeftDays)
            }
            // This wraps the original list, whose items now have their texts set.
            CofeResult.SuccessResult(subscription)
        }
    }

}
