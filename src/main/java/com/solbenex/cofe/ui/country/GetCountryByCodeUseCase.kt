/*
 * Takes a country code as its string parameter and forwards it to CountryRepository, which always
 * asks the remote source and may return null.
 */
package com.solbenex.cofe.ui.country

import app.graphql2.GetCountryCitiesQuery
import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetCountryByCodeUseCase(
    private val countryRepository: CountryRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, GetCountryCitiesQuery.CountryByCode?>(ioDispatcher) {
    override suspend fun execute(parameters: String): GetCountryCitiesQuery.CountryByCode? {
        return countryRepository.getCountryByCode(parameters)
    }
}
