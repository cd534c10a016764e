/*
 * Holds one feature's checkbox options and turns the selected ones into a request FilterFeature,
 * or null when none is selected.
 */
package app.filter

import com.telvinia.store.ui.productfilter.model.FilterFeature

data class FeatureViewItem(
    val id: String,
    val features: List<FilterCheckboxViewItem>
) {
    fun toFilterFeature(): FilterFeature? {
        return if (features.any { it.isSelected }) {
            // Selected ids keep list order, so options a (checked), b (unchecked) and c (checked)
            // yield FilterFeature(id, [a, c]).
            FilterFeature(id, features.mapNotNull { if (it.isSelected) it.id else null })
        } else {
            null
        }
    }
}
