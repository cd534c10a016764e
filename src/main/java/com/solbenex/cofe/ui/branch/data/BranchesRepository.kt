/*
 * Routes branch requests between two BranchDataSource instances. List lookups read from the local
 * source when shouldUseLocalCache allows it. Otherwise they read from the remote source, and each
 * remote list is then written to the local source. Search and fetch calls always go to the remote
 * source.
 */
package com.solbenex.cofe.ui.branch.data

import app.branch2.Branch
import app.branch2.BranchSearch
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchesUseCase

class BranchesRepository(
    private val remoteDataSource: BranchDataSource,
    private val localDataSource: BranchDataSource
) {
    private fun shouldUseLocalCache(
        branchRequest: BranchRequest
    ) = localDataSource.isCacheEnabled(branchRequest) && !localDataSource.isCached(branchRequest)

    suspend fun getBranchList(branchRequest: BranchRequest): List<Branch> {
        return if (shouldUseLocalCache(branchRequest)) {
            localDataSource.getBranchList(branchRequest)
        } else {
            val branches = remoteDataSource.getBranchList(branchRequest)
            // Stores the list under the same request, so a later equal request can find it in the
            // local source.
            localDataSource.cacheBranches(branchRequest, branches)
            branches
        }
    }

    suspend fun searchBranches(branchRequest: BranchSearchUseCase.BranchSearchRequest): CofeResult<Failure, BranchSearch> {
        return remoteDataSource.searchBranches(branchRequest)
    }
    
    suspend fun fetchBranches(branchesRequest: GetBranchesUseCase.BranchesRequest) =
        remoteDataSource.fetchBranches(branchesRequest)
}
