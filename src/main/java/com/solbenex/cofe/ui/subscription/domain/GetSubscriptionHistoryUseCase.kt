/*
 * Fetches the user's subscriptions for the selected country and fills in each one's display
 * strings. With no selected country it stops early with NoActiveSubscriptionFailure and never
 * reaches the repository. Otherwise the repository result goes through flatMap, which sets badge,
 * label and memo on every subscription in place and rewraps the same object as a success.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionHistoryUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    private val resourceProvider: SubscriptionStrings,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, MySubscriptionInfo>(ioDispatcher) {

    override suspend fun execute(
        params: Unit
    ): CofeResult<Failure, MySubscriptionInfo> {
        val selectedCountryExists = countryManager.hasSelectedCountry()

        if (!selectedCountryExists) {
            return CofeResult.ErrorResult(CancelFailure.NoActiveSubscriptionFailure)
        }

        val selectedCountryCode = countryManager.getSelectedCurrencyId()

        val brandResponse = subscriptionRepository.fetchStatus(selectedCountryCode)

        val result = brandResponse.flatMap { myRes ->
            myRes.mySubscriptions.forEach { item ->
                item.badge = (
                    resourceProvider.formatTotalRedeemedCups(
                        item.redeemedCupsCount,
                        item.totalCups
                    )
                )
                item.label = resourceProvider.formatHistoryExpiredDate(item.expiry)
                item.memo = resourceProvider.formatHistoryStartDate(item.startDate)
            }

            // The block only ever returns a success, so this flatMap never turns a fetched
            // response into an error.
            CofeResult.SuccessResult(myRes)
        }

        return result
    }
}
