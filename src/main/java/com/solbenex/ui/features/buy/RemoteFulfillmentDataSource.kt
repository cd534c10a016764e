/*
 * Fetches a branch's fulfillment options over GraphQL and maps each non-null entry through
 * FulfillmentOptionMapper.
 */
package com.solbenex.ui.features.buy

import com.telvinia.network.graphql.NetworkHandler
import graphql.GetFulfillmentQuery

class RemoteFulfillmentDataSource constructor(
    private val networkHandler: NetworkHandler,
    private val fulfillmentMapper: FulfillmentOptionMapper
) : FulfillmentDataSource {

    override suspend fun fetchFulfillmentOptions(branchId: String): List<FulfillmentOption> {
        val query = GetFulfillmentQuery(brandLocationId = branchId)

        val response = networkHandler.executeQuery(query)

        // Missing data or a missing branch result yields an empty list. Inside run, this is the
        // whole branch result, which goes to the mapper together with each entry.
        return response.data?.getAllFulfillmentListForBranch?.run {
            availableFulfillments.filterNotNull().map {
                fulfillmentMapper.buildFulfillmentOption(it, this)
            }
        } ?: emptyList()
    }

}
