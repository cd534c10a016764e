/*
 * Checkbox row whose selection is flipped in place, not copied.
 */
package app.filter

data class FilterCheckboxViewItem(
    val id: String,
    val title: String,
    var isSelected: Boolean
)
