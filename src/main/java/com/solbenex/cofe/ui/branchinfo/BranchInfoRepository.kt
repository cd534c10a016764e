package com.solbenex.cofe.ui.branchinfo

/**
 * Fetch returns null when no branch info is available. isCached reports cache presence without
 * loading anything.
 */
interface BranchInfoDataSource {

    /**
     * 매장 정보 로드
     * @param branchId 매장 ID
     */
    suspend fun fetchBranchInfo(branchId: String): BranchInfo?

    /**
     * 매장 정보 저장
     * @param branchId 매장 ID
     * @param branchInfo 매장 정보
     */
    fun save(branchId: String, branchInfo: BranchInfo)

    /**
     * 캐시에 있는지 유무
     * @param branchId 매장 ID
     */
    fun isCached(branchId: String): Boolean
}

class BranchInfoRepository(
    private val remoteBranchInfoDataSource: BranchInfoDataSource,
    private val localBranchInfoDataSource: BranchInfoDataSource,
) {
    // Serves cached data when available; otherwise fetches remotely and caches the result.
    suspend fun getBranchInfo(branchId: String): BranchInfo {
        val exists = localBranchInfoDataSource.isCached(branchId)
        // A cached entry is returned as is; this method never refreshes it.
        if (exists) localBranchInfoDataSource.fetchBranchInfo(branchId)?.let { return it }

        // If the remote fetch throws, nothing is saved and the exception reaches the caller.
        val remote = remoteBranchInfoDataSource.fetchBranchInfo(branchId)!!
        localBranchInfoDataSource.save(
            branchId, remote
        )

        return remote
    }
}
