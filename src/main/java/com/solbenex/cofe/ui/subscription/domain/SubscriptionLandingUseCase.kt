/*
 * Builds the subscription landing data from three sources, in order: weekly offers from the
 * repository for the selected currency, the user's subscriptions and totals from the info use
 * case, then the brand list from the brands use case. When a source does not succeed, its values
 * keep their defaults: empty lists, zero saved, -1 cups redeemed and an empty saving string. The
 * only error returned is for a missing selected country. Each subscription gets its label and cups
 * text set on the item before the landing is assembled.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.asErrorResult
import com.telvinia.core.domain.asSuccessResult
import com.telvinia.core.domain.executeUseCase
import com.telvinia.country.CountryManager
import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.solbenex.cofe.ui.subscription.model.Subscription
import com.solbenex.cofe.ui.subscription.model.SubscriptionOfferItem
import kotlinx.coroutines.CoroutineDispatcher
import datetime.DateFormatter

class SubscriptionLandingUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getMySubscriptionsUseCase: GetSubscriptionInfoUseCase,
    private val getSubscriptionBrandsUseCase: GetSubscriptionBrandsUseCase,
    private val countryManager: CountryManager,
    private val resourceProvider: SubscriptionStrings,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, SubscriptionLanding>(ioDispatcher) {

    /**
     * These fallbacks stay in place when the subscription info call does not succeed.
     */
    private companion object {
        const val defaultSaving = 0.00
        const val defaultCupsRedeemed = -1
    }

    /**
     * Formats each expiry with the dd/MM/yyyy pattern before it goes into a label.
     */
    val stateHolder  = DateFormatter()
    override suspend fun execute(params: Unit): CofeResult<Failure, SubscriptionLanding> {
        // The country check comes first because the offers call below reads the selected currency
        // id.
        if (!countryManager.hasSelectedCountry) {
            return CodeFailure.InvalidCodeFailure.asErrorResult()
        }
        var weeklyOffers: List<SubscriptionOfferItem> = emptyList()
        // Only a success replaces weeklyOffers, so on failure the list stays empty.
        subscriptionRepository.getContentItems(countryManager.selectedCurrencyId)
            .result(onSuccess = { weeklyOffers = it })

        var mySubscriptions: List<Subscription> = emptyList()
        var totalSaved: Double = defaultSaving
        var totalCupsRedeemed: Int = defaultCupsRedeemed
        var totalSaving: String = ""

        getMySubscriptionsUseCase.executeUseCase {
            it.result(onSuccess =
                { subscriptionInfo ->
                    totalSaved = subscriptionInfo.totalSaved
                    totalCupsRedeemed = subscriptionInfo.totalCupsRedeemed
                    totalSaving = subscriptionInfo.totalSaving
                    mySubscriptions = subscriptionInfo.mySubscriptions.map {

                        // Subscriptions that are redeemed and auto-renewing show their expiry as a
                        // renewal date. All others show it as a plain expiry.
                        it.label =
                            if (it.redeemedAndAutoRenewing) {
                                resourceProvider.formatPlanRenew(stateHolder.format(it.expiry, "dd/MM/yyyy"))
                            } else {
                                resourceProvider.formatExpiry(stateHolder.format(it.expiry, "dd/MM/yyyy"))
                            }


                        // Redeemed subscriptions get the auto-renewal text. Others show today's
                        // remaining and total cups; for example, 2 and 5 are passed to
                        // formatDailyLimit.
                        it.cupsText = if(it.isRedeemed){
                            resourceProvider.getAutoRenewalRedeemedText()
                        }else{
                            resourceProvider.formatDailyLimit(
                                it.remainingTodayCups,
                                it.totalTodayCups
                            )
                        }


                        // map returns the same item after setting its fields, so the list holds
                        // the updated originals.
                        it
                    }
                }
            )
        }

        // The two empty lists are left for later steps; brands are added after this.
        var cofeeBreweries = getSubscriptionBrands(
            SubscriptionLanding(
                weeklyOffers,
                mySubscriptions,
                emptyList()
                , emptyList()
                , totalSaved
                , totalSaving,
                 totalCupsRedeemed))
        // Once the country check passes, the result is always a success, whatever the sources
        // returned.
        return cofeeBreweries.asSuccessResult()
    }

    // Adds the brand list when it loads; otherwise the landing is returned unchanged.
    private suspend fun getSubscriptionBrands(subscriptionLanding: SubscriptionLanding):
            SubscriptionLanding{
        // Starts from the given landing, so the landing comes back unchanged unless the brands
        // call succeeds.
        var result = subscriptionLanding
        getSubscriptionBrandsUseCase.execute(
            GetSubscriptionBrandsUseCase.BrandsRequest()){
            // On success, copy replaces only brandList and leaves every other field as built.
            it.result(onSuccess =
            {
                result = result.copy(
                    brandList = it.brands
                )
            })

        }

        return result
    }
}
