package app.filter

/**
 * A filter section holding a list of checkbox items; its expanded state can change.
 */
data class CheckBoxFilterSection(
        val items: List<FilterCheckboxViewItem>,
        override val sectionTitle: String,
        override var isExpanded: Boolean,
        override val productFilterType: FilterType,
        override val sectionId: String
) : FilterViewItem
