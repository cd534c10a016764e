/*
 * Removes the last-viewed entry matching the given string through the repository and returns
 * nothing.
 */
package com.telvinia.store.ui.storesearch.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class RemoveLastViewedProductUseCase(
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {
    /**
     * No result or error is reported back here.
     */
    override suspend fun execute(params: String) {
        storeSearchRepository.removeLastViewed(params)
    }
}
