package com.solbenex.cofe.ui.branchinfo

/**
 * Fetch returns null when no branch info is available. isCached reports cache presence without
 * loading anything.
 */
interface BranchInfoRepository {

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
