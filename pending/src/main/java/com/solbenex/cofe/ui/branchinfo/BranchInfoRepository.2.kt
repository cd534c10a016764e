package com.solbenex.cofe.ui.branchinfo

class BranchInfoRepository(
    private val remoteBranchInfoDataSource: BranchInfoDataSource,
    private val localBranchInfoDataSource: BranchInfoDataSource,
) {
    // Serves cached data when available; otherwise fetches remotely and caches the result.
    suspend fun getBranchInfo(branchId: String): BranchInfo {
        val exists = localBranchInfoDataSource.isCached(branchId)
        // A cached entry is returned as is; this method never refreshes it.
        if (exists) return localBranchInfoDataSource.fetchBranchInfo(branchId)

        // If the remote fetch throws, nothing is saved and the exception reaches the caller.
        val remote = remoteBranchInfoDataSource.fetchBranchInfo(branchId)
        localBranchInfoDataSource.save(
            branchId, remote
        )

        return remote
    }
}
