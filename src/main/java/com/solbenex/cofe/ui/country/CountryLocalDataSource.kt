/*
 * Stores and serves countries through the injected CountryManager, acting as the cache side of
 * CountryRepository. A list saved with saveCountries is read back by fetchCountries, and
 * hasCachedCountries reports whether the manager has any.
 */
package com.solbenex.cofe.ui.country

import app.graphql2.GetCountryCitiesQuery
import com.telvinia.country.Country
import com.telvinia.country.CountryManager

class CountryLocalDataSource(
    private val countryManager: CountryManager
) : CountryDataSource {

    override fun saveCountries(countries: List<Country>) {
        countryManager.setCountries(countries)
    }

    override suspend fun fetchCountries(): List<Country> {
        return countryManager.countries
    }

    override fun getCountryByCode(code: String): Country {
        return countryManager.findCountryByCode(code)
    }

    /**
     * This always throws, and CountryRepository only asks its remote source for country configs.
     */
    override suspend fun fetchCountryConfig(countryCode: String): GetCountryCitiesQuery.CountryByCode? {
        throw UnsupportedOperationException()
    }

    override fun hasCachedCountries(): Boolean {
        return countryManager.hasCountries
    }
}
