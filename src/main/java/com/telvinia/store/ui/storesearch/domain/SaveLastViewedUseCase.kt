/*
 * Puts a viewed search item at the front of the stored last-viewed list, drops duplicates and
 * keeps at most five entries.
 */
package com.telvinia.store.ui.storesearch.domain

import app.store.search.StoreSearch
import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class SaveLastViewedUseCase(
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<StoreSearch, Boolean>(dispatcher) {
    override suspend fun execute(params: StoreSearch): Boolean {
        val lastViewed = storeSearchRepository.getLastViewed()
        // Insertion order puts the new item first, so an equal older copy is discarded.
        val uniqueSet = LinkedHashSet<StoreSearch>().apply {
            add(params)
            addAll(lastViewed)
        }
        // Keep only the first item for each search id, newest first
        val distinctByIdentifier = HashSet<String?>()
        // Only the first item per id survives, including null ids: a new item with id A before
        // stored [A, B] gives [A, B].
        val uniqueList = uniqueSet.filter { distinctByIdentifier.add(it.id) }
        // Clearing before saving replaces the stored list rather than appending to it.
        storeSearchRepository.clearLastViewed()
        storeSearchRepository.saveLastViewed(uniqueList.take(5))
        return true
    }
}
