/*
 * Common shape of every filter section shown in the list.
 */
package app.filter

interface FilterViewItem {
    val key: String
    val label: String
    val filterType: FilterType
    var isSelected: Boolean
}
