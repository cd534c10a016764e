/*
 * Turns the repository's branch filters into a CofeResult, failing with NoBranchFilters when the
 * filter list is present but empty.
 */
package com.solbenex.cofe.ui.branch.domain

import app.branch2.BranchFilters
import com.solbenex.cofe.ui.branch.data.BranchFilterRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.isTrue
import kotlinx.coroutines.CoroutineDispatcher

class BranchFiltersUseCase(private val branchFilterRepository: BranchFilterRepository, ioDispatcher: CoroutineDispatcher) :
    BaseUseCase<Unit, List<BranchFilters>>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, List<BranchFilters>> {
        return branchFilterRepository
            .getFilters()
            ?.branchFilters
            .let { getBranchFilters ->
                when {
                    // An empty list fails here; if the repository returns null or null filters,
                    // the success branch below substitutes an empty list, provided isTrue() is
                    // false for null.
                    getBranchFilters?.isEmpty().isTrue() -> CofeResult.ErrorResult(BranchFilterFailure.NoBranchFilters)
                    else -> CofeResult.SuccessResult(
                        data = getBranchFilters ?: emptyList()
                    )
                }
            }
    }
}
