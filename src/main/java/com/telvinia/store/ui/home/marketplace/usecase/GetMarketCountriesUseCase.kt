/*
 * Returns the repository's country list fetched with a default CountryFilterRequest, passing the
 * repository's result through unchanged so a failure reaches the caller as is;
 * ConfigureMarketplaceUseCase makes the same call before choosing a marketplace.
 */
package com.telvinia.store.ui.home.marketplace.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import country.Country
import kotlinx.coroutines.CoroutineDispatcher

class GetMarketCountriesUseCase(
    private val repository: StoreHomeRepository,
    coroutineDispatcher: CoroutineDispatcher
) : StoreBaseUseCase<Unit, List<Country>>(coroutineDispatcher) {
    override suspend fun execute(params: Unit): CofeResult<Failure, List<Country>> {
        return repository.getCountries(CountryFilterRequest())
    }
}
