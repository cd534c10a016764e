/*
 * Bundles a titled, optionally paged branch list with fulfillment choices, filters and empty-state
 * data; every field has a default, so BranchesData() builds a blank value.
 */
package app.branch2

import app.home.model.EmptyData
import paging.PagingInfo
import com.telvinia.home.FulfillmentType

data class BranchesData(
    val title: String = "",
    val isSearchVisible: Boolean = false,
    val branches: List<BranchItem> = emptyList(),
    val emptyData: EmptyData = EmptyData(),
    val pagingInfo: PagingInfo? = null,
    val totalBranches: String = "",
    val analyticsEventName: String = "",
    val fulfillmentType: FulfillmentType = FulfillmentType.NONE,
    val fulfillments: List<FulfillmentData> = emptyList(),
    val branchFilters: List<BranchFilters> = emptyList(),
) {
    /**
     * Recomputed on each read from branchFilters, so a copy() with new filters stays consistent.
     */
    val hasFilters: Boolean
        get() = branchFilters.isNotEmpty()
}
