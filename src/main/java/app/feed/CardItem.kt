/*
 * Display data for one feed card; only rating lacks a default, so callers must always supply it.
 */
package app.feed

import app.home.model.BranchAvailabilityStatus
import app.home.model.BranchInfoData
import app.home.model.TagViewItem

data class CardItem(
    val id: String = "",

    val title: String = "",
    val subtitle: String = "",
    val description: String = "",

val image:String="",
val tag: List<TagViewItem> = emptyList(),
val footerIcons: List<String> = emptyList(),
val branchAvailabilityStatus: BranchAvailabilityStatus = BranchAvailabilityStatus.Unknown,
val branchAvailabilityText: String = "",
val statusDescription: String = "",
val statusColor: Int = Int.MAX_VALUE,
val rating: Double,
    val branchInfoData: BranchInfoData = BranchInfoData(),
)
{

    /**
     * Declared in the body, so it is set once from rating at construction (4.5 gives "4.5") and is
     * left out of equals and copy.
     */
    var ratingText: String = rating.toString()

}
