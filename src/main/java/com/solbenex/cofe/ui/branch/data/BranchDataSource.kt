/*
 * Declares the contract for branch sources: a branch-list cache keyed by BranchRequest (read,
 * store, presence check, enablement check) plus two suspend operations whose results come back as
 * CofeResult with a Failure side.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.Branch
import app.branch2.BranchSearch
import app.branch2.BranchesData
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchesUseCase

interface BranchDataSource {
    /**
     * Suspends; BranchesRepository calls it on both its remote and its local source.
     */
    suspend fun getBranchList(branchRequest: BranchRequest): List<Branch>
    fun cacheBranches(branchRequest: BranchRequest, branches: List<Branch>)
    fun isCached(branchRequest: BranchRequest): Boolean
    fun isCacheEnabled(branchRequest: BranchRequest): Boolean
    suspend fun fetchBranches(branchesRequest: GetBranchesUseCase.BranchesRequest): CofeResult<Failure, BranchesData>
    suspend fun searchBranches(branchSearchRequest: BranchSearchUseCase.BranchSearchRequest): CofeResult<Failure, BranchSearch>
}
