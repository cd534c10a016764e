/*
 * Records whether a brand location's branch has opened, by id.
 */
package app.branch

data class BranchOpenNotification(
    val id: String = "",
    val brandLocationId: String = "",
    val status: Boolean = false
)
