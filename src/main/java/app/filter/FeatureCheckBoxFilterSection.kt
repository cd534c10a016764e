/*
 * Filter section that wraps a single feature value, along with a key, a mutable selection flag, a
 * type and a label.
 */
package app.filter

data class FeatureCheckBoxFilterSection(
        val featureValue: FeatureViewItem,
        override val key: String,
        override var isSelected: Boolean,
        override val filterType: FilterType,
        override val label: String
) : FilterViewItem
