/*
 * Bundles a branch's status, description texts, per-fulfillment-type status entries and a colour
 * value; every field has a default, so an empty constructor works.
 */
package app.branch

import app.branch.BranchItem as StatusByFulfillmentType

data class BranchInfo(
    val status: BranchStatus = BranchStatus.Unknown,
    val fulfillmentDescription: String = "",
    val statusDescription: String = "",
    val statusByFulfillmentType: List<StatusByFulfillmentType> = emptyList(),
    val statusColor: Int = -1,
    val statusDescriptionText: String = ""
)
