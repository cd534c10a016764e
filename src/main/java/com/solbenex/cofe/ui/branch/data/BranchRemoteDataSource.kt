/*
 * Backs the BranchDataSource list operations with the injected CacheManager, storing each branch
 * list under its BranchRequest with a fixed ten-minute lifetime. BranchRequest is a data class, so
 * requests with the same field values compare equal as keys.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.Branch
import app.branch2.BranchSearch
import app.branch2.BranchesData
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.data.CacheManager
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchesUseCase
import kotlin.time.Duration.Companion.minutes
import errors.ErrorLogger

class BranchRemoteDataSource(
    private val cacheManager: CacheManager
) : BranchDataSource {
    private companion object {
        /**
         * Lifetime passed with every put in cacheBranches.
         */
        private val cacheDuration = 10.minutes
    }

    override fun cacheBranches(branchRequest: BranchRequest, branches: List<Branch>) {
        cacheManager.put(branchRequest, branches, cacheDuration)
    }

    /**
     * Reads with the same request key that cacheBranches stores under; the type argument fixes the
     * expected value as List<Branch>.
     */
    override suspend fun getBranchList(branchRequest: BranchRequest) = cacheManager.get<List<Branch>>(branchRequest) 

    override fun isCached(branchRequest: BranchRequest) = cacheManager.isExpired(branchRequest)

    /**
     * Returns false for every request, so BranchesRepository's shouldUseLocalCache is false
     * whenever this instance is its local source.
     */
    override fun isCacheEnabled(branchRequest: BranchRequest): Boolean {
        return false
    }

    // Not supported by this source; always throws.
    override suspend fun fetchBranches(branchesRequest: GetBranchesUseCase.BranchesRequest): CofeResult<Failure, BranchesData> {
        ErrorLogger.report()
    }

    override suspend fun searchBranches(branchSearchRequest: BranchSearchUseCase.BranchSearchRequest): CofeResult<Failure, BranchSearch> {
        ErrorLogger.report()
    }
}
