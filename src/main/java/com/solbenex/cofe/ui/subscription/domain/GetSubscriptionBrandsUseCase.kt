/*
 * Loads a page of subscription brands for the selected country and turns raw plan counts and
 * distances into display text. execute first requires a selected country. It then overwrites the
 * caller's countryId, location and language in the request, so only searchText and pageNumber come
 * from the caller. On success, each brand's label and detail are set in place on the same response
 * that is returned.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.solbenex.cofe.ui.subscription.SubscriptionRepository
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.DoubleExt
import com.telvinia.core.language.EnglishLanguage
import com.telvinia.core.language.Language
import com.telvinia.core.language.LanguageProvider
import com.telvinia.country.CountryManager
import kotlinx.coroutines.CoroutineDispatcher
import geo.GeoPoint

class GetSubscriptionBrandsUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val countryManager: CountryManager,
    private val addressManager: AddressManager,
    private val resourceProvider: SubscriptionStrings,
    private val languageProvider: LanguageProvider,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<GetSubscriptionBrandsUseCase.BrandsRequest, BrandsResponse>(ioDispatcher) {

    data class BrandsRequest(
        val countryId: String = "",
        val searchText: String = "",
        val pageNumber: Int = INITIAL_PAGE,
        val location: GeoPoint? = null,
        val language: Language = EnglishLanguage,
    )

    override suspend fun execute(params: BrandsRequest): CofeResult<Failure, BrandsResponse> {
        val selectedCountryExists = countryManager.hasSelectedCountry()

        if (!selectedCountryExists) {
            // With no selected country, the repository is never called and the caller gets
            // CodeFailure.InvalidCodeFailure.
            return CofeResult.ErrorResult(CodeFailure.InvalidCodeFailure)
        }

        /**
         * The value returned by getSelectedCurrencyId is what fills countryId in the request
         * below.
         */
        val selectedCountryCode = countryManager.getSelectedCurrencyId()

        val requestWithLanguage = params.copy(
            countryId = selectedCountryCode,
            location = addressManager.requireSelectedAddress().location,
            language = languageProvider.getLanguage(),
        )

        val brandResponse = subscriptionRepository.getQuote(requestWithLanguage)

        /**
         * Only the success branch is touched, and brands are mutated in place, so brandResponse
         * itself carries the new strings back to the caller.
         */
        brandResponse.onSuccess { response ->
            response.brands.forEach { item ->
                item.label = resourceProvider.formatAvailablePlans(item.totalPlans)
                item.detail = formatDistance(item.distance)
            }
        }

        return brandResponse
    }

    private fun formatDistance(distance: Int): String {
        // Zero, negative and Int.MAX_VALUE distances produce an empty detail instead of a
        // formatted distance.
        if (distance <= 0 || distance == Int.MAX_VALUE) return ""
        val distanceKm = (distance / METERS_PER_KM)
        // Example: 1500 m is 1.5 km, which is above 0.1, so one decimal gives 1.5. 80 m is 0.08
        // km, so two decimals keep 0.08 instead of rounding it to 0.1.
        val decimalPlaces = if (distanceKm > PRECISION_THRESHOLD_KM) ROUNDED_DECIMALS else PRECISE_DECIMALS
        return resourceProvider.formatBranchDistance(DoubleExt.formatDecimal(distanceKm, decimalPlaces))
    }

    companion object {
        const val INITIAL_PAGE = 1
        const val PAGE_SIZE = 20
        const val PRECISE_DECIMALS = 2
        const val ROUNDED_DECIMALS = 1
        const val PRECISION_THRESHOLD_KM = 0.1 // Show 2 decimals if <= 0.1km, otherwise 1 decimal
        const val METERS_PER_KM = 1000f
    }
}
