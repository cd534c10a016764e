/*
 * Wraps the repository's filter lookup in a coroutine use case and returns its result unchanged.
 */
package com.solbenex.cofe.ui.branch.domain

import com.solbenex.cofe.ui.branch.data.BranchFilterRepository
import com.telvinia.store.ui.home.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class BranchFilterUseCase(
    private val repository: BranchFilterRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, BranchFilterInputInfo?>(coroutineDispatcher) {

    /**
     * The Unit parameter is ignored, and a null from the repository passes straight through.
     */
    override suspend fun execute(parameters: Unit): BranchFilterInputInfo? {
        return repository.getFilters()
    }
}
