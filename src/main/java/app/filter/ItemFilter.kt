/*
 * Selectable filter value with a mutable isSelected flag.
 */
package app.filter

data class ItemFilter(
    val id: String,
    val title: String,
    var isSelected: Boolean
)
