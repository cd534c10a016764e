/*
 * Passes a branch id to the remote data source and returns its fulfillment options unchanged.
 */
package com.solbenex.ui.features.buy

class FulfillmentRepository(private val remoteFulfillmentDataSource: FulfillmentDataSource) {
    suspend fun loadFulfillmentTypes(branchId: String): List<FulfillmentOption> {
        return remoteFulfillmentDataSource.fetchFulfillmentOptions(branchId)
    }
}
