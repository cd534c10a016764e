/*
 * Fetches branch info with a GraphQL query and maps the returned brand location into a BranchInfo.
 * It only reads, so the save and cache-check members throw UnsupportedOperationException.
 */
package com.solbenex.cofe.ui.branchinfo

import com.telvinia.network.graphql.NetworkHandler
import w2.BranchInfoQuery

class RemoteBranchInfoDataSource(
    private val networkHandler: NetworkHandler,
    private val branchInfoMapper: BranchInfoMapper
) : BranchInfoDataSource {

    override fun save(branchId: String, branchInfo: BranchInfo) {
        throw UnsupportedOperationException()
    }


    override suspend fun fetchBranchInfo(branchId: String): BranchInfo {
        // A missing data payload and a missing brandLocation both end in IllegalStateException
        // naming the branch id, so this never returns null.
        val brandLocation =
            networkHandler.executeQuery(BranchInfoQuery(branchId)).data?.brandLocation
                ?: throw IllegalStateException("Can't find an info for $branchId")
        return branchInfoMapper.map(brandLocation)
    }

    override fun isCached(branchId: String): Boolean {
        throw UnsupportedOperationException()
    }
}
