/*
 * Picks one country from a supplied list, preferring the saved one unless there is none or the
 * selected code has changed, in which case the country matching the country manager's code wins.
 * Each path falls back to the country flagged default, and yields null if nothing matches.
 */
package com.telvinia.store.ui.home.marketplace.usecase

import com.telvinia.country.CountryManager
import com.telvinia.store.ui.home.usecase.UseCase
import country.Country
import kotlinx.coroutines.CoroutineDispatcher

class SelectMarketplaceUseCase(
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val countryManager: CountryManager,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<GetUserSelectedCountryInput, Country?>(coroutineDispatcher) {
    override suspend fun execute(parameters: GetUserSelectedCountryInput): Country? {
        val countries = parameters.countries
        val defaultCountry = getMarketplaceUseCase(Unit)
        return if (defaultCountry == null || parameters.hasCountryChanged) {
            countries.find { it.code == countryManager.selectedCountryCode }
                ?: findSelectedCountry(countries)
        } else {
            // If the saved country's code is missing from the list, the entry flagged default is
            // returned instead.
            findCountryOrSelected(countries, defaultCountry)
        }
    }

    private fun findCountryOrSelected(
        countries: List<Country>,
        country: Country
    ): Country? {
        return countries.find { country.code == it.code } ?: findSelectedCountry(countries)
    }

    private fun findSelectedCountry(countries: List<Country>): Country? {
        return countries.find { it.default }
    }
}
