package app.filter

/**
 * A filter section built around one FeatureViewItem instead of a list of items.
 */
data class FeatureCheckBoxFilterSection(
        val feature: FeatureViewItem,
        override val sectionTitle: String,
        override var isExpanded: Boolean,
        override val productFilterType: FilterType,
        override val sectionId: String
) : FilterViewItem
