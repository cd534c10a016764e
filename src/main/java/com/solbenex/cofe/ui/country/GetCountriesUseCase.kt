/*
 * Loads the country list through CountryRepository, getting the cached list when one exists and
 * the remote one otherwise.
 */
package com.solbenex.cofe.ui.country

import com.telvinia.country.Country
import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetCountriesUseCase(
    private val countryRepository: CountryRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<Unit, List<Country>>(ioDispatcher) {
    override suspend fun execute(parameters: Unit): List<Country> {
        return countryRepository.getCountries()
    }
}
