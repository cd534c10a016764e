/*
 * Declares a suspending source of the fulfillment options for one branch, looked up by its id.
 */
package com.solbenex.ui.features.buy

interface FulfillmentDataSource {
    suspend fun fetchFulfillmentOptions(branchId: String): List<FulfillmentOption>
}
