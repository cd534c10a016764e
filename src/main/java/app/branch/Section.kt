/*
 * Titled, sortable group of menu items; isEmpty is recomputed from items on each access.
 */
package app.branch

data class Section(
    val id: String,
    val title: String,
    val sortOrder: Int,
    val items: List<MenuItem>
) {
    val isEmpty: Boolean
        get() = this.items.isEmpty()
}
