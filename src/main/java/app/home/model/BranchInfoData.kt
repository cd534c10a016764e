package app.home.model

/**
 * Container for branch information displayed on cards.
 *
 * @property branchInfoTopRight Information displayed in the top right corner of the card
 * @property branchInfoBottomRight Information displayed in the bottom right corner of the card
 */
data class BranchInfoData(
    val branchInfoTopRight: BranchInfoLabels = BranchInfoLabels(),
    val branchInfoBottomRight: BranchInfoLabels = BranchInfoLabels(),
)
