package app.filter

/**
 * selectedRange stays null until the user picks a range within range.
 */
data class RangeFilterSection(
    val range: PriceRange,
    var selectedRange: PriceRange?,
    val stepSize: Float,
    val displayMin: String,
    val displayMax: String,
    override val sectionTitle: String,
    override var isExpanded: Boolean,
    override val productFilterType: FilterType,
    override val sectionId: String,
) : FilterViewItem
