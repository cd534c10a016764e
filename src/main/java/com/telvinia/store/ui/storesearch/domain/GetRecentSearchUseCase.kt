/*
 * Loads the stored recent searches from the repository and maps each into a StoreRecentSearch,
 * wrapping the list in a success result.
 */
package com.telvinia.store.ui.storesearch.domain

import app.store.search.StoreRecentSearch
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetRecentSearchUseCase(
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, List<StoreRecentSearch>>(dispatcher) {
    override suspend fun execute(params: Unit): CofeResult<Failure, List<StoreRecentSearch>> {
        // This method never builds a Failure itself; an empty repository list yields an empty
        // success list.
        return CofeResult.SuccessResult(getSearch())
    }

    private suspend fun getSearch(): List<StoreRecentSearch> {
        val recentSearches = storeSearchRepository.getRecentSearches()
        return recentSearches.map {
            // The numeric id becomes its string form and the title is copied unchanged.
            StoreRecentSearch(id = it.id.toString(), title = it.title)
        }
    }
}
