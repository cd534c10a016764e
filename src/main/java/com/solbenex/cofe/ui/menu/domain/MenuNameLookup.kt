/*
 * Checks whether a branch is available by handing a non-empty branch id to the menu repository and
 * returning its answer.
 */
package com.solbenex.cofe.ui.menu.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.menu.data.MenuRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes a branch id string and yields a Boolean result, with the dispatcher only passed on to
 * BaseUseCase.
 */
class MenuNameLookup(
    private val menuRepository: MenuRepository,
    ioDispatcher: CoroutineDispatcher
) :
    BaseUseCase<String, Boolean>(ioDispatcher) {

    // An empty branch id fails without querying the repository.
    override suspend fun execute(params: String): CofeResult<Failure, Boolean> {
        return params.let { branchId ->
            if (branchId.isEmpty())
                CofeResult.ErrorResult(BranchMenuFailure.EmptyBranchIdFailure)
            else
                menuRepository.checkBranchAvailable(branchId)
        }
    }
}
