/*
 * Links one menu item to its list of matches, which is empty by default.
 */
package app.branch2

import app.branch.MenuItem

data class BranchSearchResults(
    val menuItem: MenuItem,
    val matches: List<Matches> = emptyList()
)
