/*
 * Reads countries cache-first but always reads country config from the remote source. getCountries
 * returns the local copy when one exists. Otherwise it fetches the list remotely, saves it
 * locally, then returns it.
 */
package com.solbenex.cofe.ui.country

import app.graphql2.GetCountryCitiesQuery
import com.telvinia.country.Country

class CountryRepository(
    private val remoteDataSource: CountryDataSource,
    private val localDataSource: CountryDataSource
) {
    suspend fun getCountries(): List<Country> {
        if (localDataSource.hasCachedCountries()) {
            return localDataSource.fetchCountries()
        }

        val countries = remoteDataSource.fetchCountries()
        localDataSource.saveCountries(countries)
        return countries
    }

    /**
     * This is never cached, so each call goes to the remote source.
     */
    suspend fun getCountryByCode(countryCode: String): GetCountryCitiesQuery.CountryByCode? {
        return remoteDataSource.fetchCountryConfig(countryCode)
    }
}
