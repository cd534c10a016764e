/*
 * Saves branch filters by handing the given BranchFilterInputInfo unchanged to
 * BranchFilterRepository; the dispatcher is only passed on to the UseCase base class.
 */
package com.solbenex.cofe.ui.branch.domain

import com.solbenex.cofe.ui.branch.data.BranchFilterRepository
import com.telvinia.store.ui.home.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class SaveBranchFilterUseCase(
    private val branchFilterRepository: BranchFilterRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<BranchFilterInputInfo, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: BranchFilterInputInfo) {
        branchFilterRepository.saveFilters(parameters)
    }
}
