/*
 * Describes one card for display and derives visibility flags from its fields. The two branch info
 * corners are read from branchInfoData once, at construction. The getters then test their strings
 * for emptiness, the rating for a positive value, and the availability status.
 */
package app.home.model

import androidx.annotation.ColorInt

data class CofeCard(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val headerText: String = "",
    val footerIcons: List<String> = emptyList(),
    val tags: List<TagViewItem> = emptyList(),
    val branchAvailabilityStatus: BranchAvailabilityStatus = BranchAvailabilityStatus.Unknown,
    val branchAvailabilityText: String = "",
    val statusDescription: String = "",
    @ColorInt val statusColor: Int = Int.MAX_VALUE,
    val rating: Double = -1.0,
    val branchInfoData: BranchInfoData = BranchInfoData(),
) {
    companion object {
        private const val defaultRating = 0.0
    }
    val topBranchLabels: BranchInfoLabels = branchInfoData.branchInfoTopRight
    val bottomBranchLabels: BranchInfoLabels = branchInfoData.branchInfoBottomRight
    var displayText: String = ""

    /**
     * Both the default rating of -1.0 and a rating of 0 make this false.
     */
    val hasRating: Boolean get() = rating > 0
    val hasTopLabel: Boolean get() = topBranchLabels.label.isNotEmpty()
    val hasTopIcon: Boolean get() = topBranchLabels.iconUrl.isNotEmpty()
    val hasBottomBackground: Boolean get() = bottomBranchLabels.backGroundColor.isNotEmpty()
    val hasTopBackground: Boolean get() = topBranchLabels.backGroundColor.isNotEmpty()
    val hasBottomIcon: Boolean get() = bottomBranchLabels.iconUrl.isNotEmpty()
    val hasBottomLabel: Boolean get() = bottomBranchLabels.label.isNotEmpty()
    /**
     * Unlike its neighbours this is computed once, at construction, but the labels it reads are
     * vals, so the result cannot change.
     */
    val showBadge = hasBottomLabel || hasTopIcon
    val hasTopIconOrLabel get() = hasTopLabel || hasTopIcon
    val isStatusVisible get() = statusDescription.isNotEmpty() && isUnavailable
    /**
     * Only Closed and Busy count here; ClosedForCar, ClosingSoon and the other values still show
     * footer icons and never show the status text.
     */
    val isUnavailable get() = branchAvailabilityStatus == BranchAvailabilityStatus.Closed || branchAvailabilityStatus == BranchAvailabilityStatus.Busy
    val hasFooterIcons get() = footerIcons.isNotEmpty() && !isUnavailable
    val firstTag get() = tags.firstOrNull()
    val hasTagItems get() = tags.isNotEmpty()
    /**
     * Yields null rather than false when tags is empty.
     */
    val hasFirstTagLabel get() = firstTag?.iconUrl?.isNotEmpty()
}
