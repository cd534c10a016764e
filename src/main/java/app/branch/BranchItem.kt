/*
 * Pairs a fulfillment type with a branch status, defaulting to NONE and Unknown when either is
 * omitted.
 */
package app.branch

import com.telvinia.home.FulfillmentType

data class BranchItem(
    val fulfillmentType: FulfillmentType = FulfillmentType.NONE,
    val brandLocationStoreStatus: BranchStatus = BranchStatus.Unknown
){
    override fun toString(): String =
        "StatusByFulfillmentType(fulfillmentType=$fulfillmentType, brandLocationStoreStatus=$brandLocationStoreStatus)"
}
