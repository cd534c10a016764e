/*
 * Loads the home sections for the selected country and keeps only the sections whose component
 * type is known. If no country is selected, it returns HomeEmptyFailure without calling the
 * repository.
 */
package com.telvinia.home.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.country.CountryManager
import com.telvinia.home.HomeRepository
import app.feed.HomeSection
import app.feed.OrderComponentType
import kotlinx.coroutines.CoroutineDispatcher

class GetHomeUseCase(
    private val homeRepository: HomeRepository,
    private val countryManager: CountryManager,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, kotlin.collections.List<HomeSection>>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, List<HomeSection>> {
        // This check comes first, so the repository is never asked for sections without a country
        // id.
        if (!countryManager.hasSelectedCountry()) {
            return CofeResult.ErrorResult(HomeBaseFailure.HomeEmptyFailure)
        }
        val countryId = countryManager.getSelectedCountryId()
        // Drop sections whose component type is not recognised
        return homeRepository.fetchCountries(countryId).map { sections ->
            sections.filter { it.componentType != OrderComponentType.Unknown }
        }
    }
}
