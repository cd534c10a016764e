/*
 * Loads a branch's info for a branch id string by handing it to the repository, on the dispatcher
 * given to the base use case.
 */
package com.solbenex.cofe.ui.branchinfo

import com.solbenex.cofe.domain.SuspendUseCase
import kotlinx.coroutines.CoroutineDispatcher

class BranchInfoUseCase(
    private val branchInfoRepository: BranchInfoRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<String, BranchInfo>(ioDispatcher) {
    override suspend fun execute(parameters: String): BranchInfo {
        return branchInfoRepository.getBranchInfo(parameters)
    }
}
