/*
 * Fetches the branch open notifications for the given string through the repository and returns
 * that result unchanged. An empty string returns BranchMenuFailure.EmptyBranchIdFailure before any
 * repository call.
 */
package com.solbenex.cofe.ui.menu.domain

import app.branch.BranchOpenNotification
import com.solbenex.cofe.ui.menu.data.MenuRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

class GetMenuUseCase(
    private val menuRepository: MenuRepository,
    ioDispatcher: CoroutineDispatcher
): BaseUseCase<String, List<BranchOpenNotification>>(ioDispatcher){
    override suspend fun execute(params: String): CofeResult<Failure, List<BranchOpenNotification>> {
        if (params.isEmpty()) return CofeResult.ErrorResult(
            BranchMenuFailure.EmptyBranchIdFailure
        )
        return menuRepository.getMenuBranches(params)
    }
}
