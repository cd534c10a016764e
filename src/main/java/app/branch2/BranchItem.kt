/*
 * Holds the display data for one branch entry; only brandId must be supplied, and every other
 * field has a default.
 */
package app.branch2

import app.home.model.BranchAvailabilityStatus
import app.home.model.BranchInfoData
import app.home.model.TagViewItem

data class BranchItem(
    val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val brandId: String,
    val image: String = "",
    val fulfillmentIconUrls: List<String> = emptyList(),
    val tags: List<TagViewItem> = emptyList(),
    val branchAvailabilityStatus: BranchAvailabilityStatus = BranchAvailabilityStatus.Unknown,
    val branchAvailabilityText: String = "",
    val statusDescription: String = "",
    val statusColor: Int = Int.MAX_VALUE,
    val fulfillmentDescription: String = "",
    val rating: Double = -1.0,
    val branchInfoData: BranchInfoData = BranchInfoData()
) {
    /**
     * Set once from rating at construction, so the default rating gives "-1.0"; being declared in
     * the body, it is left out of equals, hashCode and copy, and copy sets it again from rating.
     */
    var ratingText: String = rating.toString()
}
