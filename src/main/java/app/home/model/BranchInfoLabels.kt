package app.home.model

/**
 * Label, icon and background color of one branch info corner.
 *
 * @property label Text label
 * @property iconUrl URL of the icon.
 * @property backGroundColor background color for the branch info
 */
data class BranchInfoLabels(
    val label: String = "",
    val iconUrl: String = "",
    val backGroundColor: String = "")
