/*
 * Fetches one loadable home component for a request after filling in the selected country, its
 * currency and the selected address location. If no country is selected, it returns ServerFailure.
 * On success, the component is tagged with the request's sectionId through setMessage before it is
 * returned.
 */
package com.telvinia.home.domain

import com.telvinia.address.AddressManager
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.country.CountryManager
import com.telvinia.home.HomeRepository
import app.network.AppFailure
import app.feed.HomePageContentRequest
import app.feed.LoadableComponent
import kotlinx.coroutines.CoroutineDispatcher

class GetSectionUseCase(
    private val homeRepository: HomeRepository,
    private val countryManager: CountryManager,
    private val addressManager: AddressManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<HomePageContentRequest, LoadableComponent<*>>(ioDispatcher) {

    override suspend fun execute(params: HomePageContentRequest): CofeResult<Failure, LoadableComponent<*>> {
        if (!countryManager.hasSelectedCountry()) {
            return CofeResult.ErrorResult(AppFailure.ServerFailure())
        }
        val countryId = countryManager.getSelectedCountryId()
        val location = addressManager.requireSelectedAddress().location
        // copy replaces only country, currency and location, and keeps pageNumber and sectionId as
        // the caller passed them.
        val requestWithLocation = params.copy(
            countryId = countryId,
            currencyId = countryManager.getSelectedCountryOrDefault().info.currencyId,
            location = location
        )
        return homeRepository.fetchResources(requestWithLocation)
            .map {
                // setMessage changes the fetched component in place, and the lambda then returns
                // that same instance so map yields it; params.sectionId matches the copied
                // request's value.
                it.setMessage(params.sectionId)
                it
            }
    }
}
