/*
 * Holds one range filter section: the full range, the chosen sub-range, the slider step and the
 * display labels for both ends.
 */
package app.filter

data class RangeFilterSection(
    val range: PriceRange,
    var selectedRange: PriceRange?,
    val stepSize: Float,
    val displayMin: String,
    val displayMax: String,
    override val key: String,
    override var isSelected: Boolean,
    override val filterType: FilterType,
    override val label: String,
) : FilterViewItem
