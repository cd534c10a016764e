/*
 * Rebuilds the saved recent-search list with the new query first. It reads the saved titles, keeps
 * only those the query neither equals nor starts with, clears the repository, then saves at most
 * five titles as SearchRecentItem. The read must come before the clear, or the old entries would
 * be lost.
 */
package com.telvinia.store.ui.storesearch.domain

import app.store.search.SearchRecentItem
import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class SaveRecentSearchUseCase(
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {

    companion object {
        private const val MAX_SUGGESTIONS = 5
    }

    override suspend fun execute(query: String) {
        // mutableSetOf keeps insertion order and ignores duplicates, so the new query stays first
        // and repeated saved titles collapse into one.
        val uniqueSearches = mutableSetOf<String>()
        uniqueSearches.add(query)

        val existingSearches = getSearchData()

        // Drop saved searches that the new query repeats or extends.
        for (search in existingSearches) {
            // With query "red shoes", saved "red" and "red shoes" are both dropped, while "shoes"
            // is kept because the query does not start with it.
            if (query != search && !query.startsWith(search)) {
                uniqueSearches.add(search)
            }
        }

        // This runs only after getSearchData has returned; the list is then written back in full.
        storeSearchRepository.clearRecentSearches()

        // With a query and six kept titles, take(5) saves the query plus the first four saved
        // titles.
        storeSearchRepository.saveRecentSearches(
            items = uniqueSearches
                .take(MAX_SUGGESTIONS)
                .map {
                    SearchRecentItem(title = it)
                }
        )
    }

    /**
     * Retrieve all recent search data from the repository.
     *
     * @return List of the recent search titles
     */
    private suspend fun getSearchData(): List<String> {
        val recentItems = storeSearchRepository.getRecentSearches()
        return recentItems.map { it.title }
    }
}
