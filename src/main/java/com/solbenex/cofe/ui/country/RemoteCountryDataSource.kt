/*
 * Builds the app's country list from three GraphQL queries: country and currency info, country
 * configs and address fields. Configs and address fields are joined onto each info entry by
 * country id. A single country's city data can be fetched separately by country code. Any query
 * that returns no data throws IllegalStateException. Saving, cache checks and lookup by code are
 * not supported here and throw.
 */
package com.solbenex.cofe.ui.country

import app.graphql2.CountryCurrencyLookupQuery
import app.graphql2.GetAddressFieldsQuery
import app.graphql2.GetCountryCitiesQuery
import app.graphql2.GetCountryConfigsQuery
import com.telvinia.country.Country
import com.telvinia.country.CountryAddressFieldData
import com.telvinia.country.CountryConfigData
import com.telvinia.country.CountryInfo
import com.telvinia.network.graphql.NetworkHandler

class RemoteCountryDataSource constructor(
  private val networkHandler: NetworkHandler,
  private val countryInfoMapper: RemoteCountryMapper,
  private val countryConfigMapper: CountryRemoteConfigMapper,
  private val countryAddressFieldMapper: CountryConfigMapper,
) : CountryDataSource {

  private suspend fun getCountryAddressFields(): List<CountryAddressFieldData> {
    val queryResponse = networkHandler.executeQuery(GetAddressFieldsQuery())
    // A response with null data fails through error(), so fetchCountries aborts instead of
    // returning a partial list.
    val result = queryResponse.data ?: error("Can't fetch countries")
    val countryData =
      result.getAddressFields?.map { countryAddressFieldMapper.map(it) } ?: emptyList()
    return countryData
  }

  private suspend fun getCountryConfigs(): List<CountryConfigData> {
    val queryResponse = networkHandler.executeQuery(GetCountryConfigsQuery())
    val result = queryResponse.data ?: error("Can't fetch countries")
    val countryData = result.countryConfigs.map { countryConfigMapper.map(it) }
    return countryData
  }

  private suspend fun getCountryInfo(): List<CountryInfo> {
    val queryResponse = networkHandler.executeQuery(CountryCurrencyLookupQuery())
    val result = queryResponse.data ?: error("Can't fetch countries")
    val countryData = result.countryCurrencyLookup.map { countryInfoMapper.mapCountry(it) }
    return countryData

  }

  /**
   * Throws UnsupportedOperationException because this source only reads from the network and keeps
   * no local store.
   */
  override fun saveCountries(countries: List<Country>) {
    throw UnsupportedOperationException()
  }

  override fun hasCachedCountries(): Boolean {
    throw UnsupportedOperationException()
  }

  override suspend fun fetchCountries(): List<Country> {

    // The three queries run one after another, and the first one that fails stops the rest.
    val countryInfos = getCountryInfo()
    val countryConfigs = getCountryConfigs()
    val countryFields = getCountryAddressFields()

    // The result has one Country per info entry, in the lookup's order; entries in the other lists
    // whose id matches no country are dropped.
    return countryInfos.map { info ->
      val config =
        countryConfigs.firstOrNull { it.countryIdValue == info.countryId } ?: CountryConfigData()
      val address =
        countryFields.firstOrNull { it.countryIdValue == info.countryId } ?: CountryAddressFieldData()
      Country(info, config, address)
    }
  }

  /**
   * Throws UnsupportedOperationException; lookup by code needs a cached list, which this class
   * does not keep.
   */
  override fun getCountryByCode(code: String): Country {
    throw UnsupportedOperationException()
  }

  override suspend fun fetchCountryConfig(countryCode: String): GetCountryCitiesQuery.CountryByCode? {
    val queryResponse = networkHandler.executeQuery(GetCountryCitiesQuery(countryCode))
    val result = queryResponse.data
      ?: error("Can't fetch country by country code $countryCode")
    // Only missing response data throws; a null countryByCode, such as for a code that matches no
    // country, is returned to the caller as null.
    return result.countryByCode
  }

}
