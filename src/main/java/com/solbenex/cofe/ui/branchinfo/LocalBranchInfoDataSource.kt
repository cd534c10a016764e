/*
 * Keeps branch info in the shared cache manager for one minute per save. Each method builds the
 * same per-branch key, so save, fetch and freshness check all address one entry per branch id.
 */
package com.solbenex.cofe.ui.branchinfo

import com.solbenex.cofe.data.CacheKey
import com.solbenex.cofe.data.CacheManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LocalBranchInfoDataSource(
    private val cacheManager: CacheManager
) : BranchInfoDataSource {

    override fun save(branchId: String, branchInfo: BranchInfo) {
        val cacheKey = CacheKey.BranchInfoKey(branchId)
        cacheManager.put(cacheKey, branchInfo, 1.toDuration(DurationUnit.MINUTES))
    }

    override suspend fun fetchBranchInfo(branchId: String): BranchInfo? {
        val cacheKey = CacheKey.BranchInfoKey(branchId)
        // A null result means the cache had nothing to return for this branch.
        return cacheManager.get<BranchInfo>(cacheKey)
    }

    override fun isCached(branchId: String): Boolean {
        val cacheKey = CacheKey.BranchInfoKey(branchId)
        return cacheManager.isFresh(cacheKey)
    }
}
