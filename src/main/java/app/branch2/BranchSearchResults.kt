package app.branch2

import app.branch.MenuItem as MenuItem2

/**
 * matches defaults to empty, so a result can carry a menu item without match data.
 */
data class BranchSearchResults(
    val menuItem: MenuItem2,
    val matches: List<Matches> = emptyList()
)
