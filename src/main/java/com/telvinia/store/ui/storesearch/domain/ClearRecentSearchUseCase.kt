/*
 * Clears the stored recent searches through the repository and wraps a Boolean in a success
 * result.
 */
package com.telvinia.store.ui.storesearch.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class ClearRecentSearchUseCase(
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, Boolean> {
        return CofeResult.SuccessResult(clearAllItems())
    }

    private suspend fun clearAllItems(): Boolean {
        storeSearchRepository.clearRecentSearches()
        // Returns true whenever the repository call completes, so execute never builds an
        // ErrorResult itself.
        return true
    }
}
