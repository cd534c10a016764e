/*
 * Filter section that holds a list of checkbox items, along with a key, a mutable selection flag,
 * a type and a label.
 */
package app.filter

data class CheckBoxFilterSection(
        val itemList: List<FilterCheckboxViewItem>,
        override val key: String,
        override var isSelected: Boolean,
        override val filterType: FilterType,
        override val label: String
) : FilterViewItem
