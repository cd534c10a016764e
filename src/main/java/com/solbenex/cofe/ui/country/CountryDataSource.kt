package com.solbenex.cofe.ui.country

import app.graphql2.GetCountryCitiesQuery
import com.telvinia.country.Country

/**
 * Interface defining the contract for country data operations
 */
interface CountryDataSource {
    /**
     * Fetches the list of available countries
     * @return List of Country objects
     */
    suspend fun fetchCountries(): List<Country>
    
    /**
     * Gets a country by its code
     * @param code The country code
     * @return The Country object
     */
    fun getCountryByCode(code: String): Country
    
    /**
     * Fetches configuration data for a specific country
     * @param countryCode The code of the country to fetch config data for
     * @return The country configuration data
     */
    suspend fun fetchCountryConfig(countryCode: String): GetCountryCitiesQuery.CountryByCode?
    
    /**
     * Saves the list of countries
     * @param countries The list of Country objects to save
     */
    fun saveCountries(countries: List<Country>)
    
    /**
     * Checks if the data source has cached country data
     * @return True if country data is cached, false otherwise
     */
    fun hasCachedCountries(): Boolean
}
