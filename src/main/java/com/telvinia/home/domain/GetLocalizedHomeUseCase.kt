/*
 * Completes a home page content request with the selected country id, that country's currency and
 * the selected address location, then submits it and returns the card data unchanged. If no
 * country is selected, it fails with ServerFailure before the address or the repository is
 * touched.
 */
package com.telvinia.home.domain

import com.telvinia.address.AddressManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.country.CountryManager
import com.telvinia.home.HomeRepository
import app.network.AppFailure
import app.feed.CardData
import app.feed.HomePageContentRequest
import kotlinx.coroutines.CoroutineDispatcher

class GetLocalizedHomeUseCase(
    private val homeRepository: HomeRepository,
    private val countryManager: CountryManager,
    private val addressManager: AddressManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<HomePageContentRequest, CardData>(ioDispatcher) {

    override suspend fun execute(params: HomePageContentRequest): CofeResult<Failure, CardData> {
        if (!countryManager.hasSelectedCountry()) {
            return CofeResult.ErrorResult(AppFailure.ServerFailure())
        }
        val countryId = countryManager.getSelectedCountryId()
        val location = addressManager.requireSelectedAddress().location
        // copy overwrites the caller's country, currency and location with values from the
        // managers; pageNumber is set to its own value, so it stays as passed, and other fields
        // are kept.
        val requestWithLocation = params.copy(
            countryId = countryId,
            currencyId = countryManager.getSelectedCountryOrDefault().info.currencyId,
            location = location,
            pageNumber = params.pageNumber
        )
        return homeRepository.submitRequest(requestWithLocation)
    }
}
