/*
 * Binds a collapsible section whose checkbox options come from the section's
 * featureValue.features. Header clicks flip the selection flag in SectionHeaderAnimator, which
 * calls onSectionHeaderClick. That fades the nested list and reports the holder's absolute
 * position. Each option toggle is passed on with this section item and the option's position in
 * the nested list.
 */
package com.telvinia.store.ui.productfilter.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListWithHeaderBinding
import app.filter.FeatureCheckBoxFilterSection
import app.filter.FilterViewItem
import com.telvinia.store.ui.productfilter.adapter.CheckboxItemAdapter

class GroupedFilterSectionViewHolder(
    private val binding: ListWithHeaderBinding,
    private val onHeaderClicked: (Int) -> Unit,
    private val onCheckBoxSelectionChanged: (FilterViewItem, Int, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val sectionAnimator: SectionHeaderAnimator = SectionHeaderAnimator {
        onSectionHeaderClick(it)
    }
    private lateinit var adapter: CheckboxItemAdapter

    fun bind(checkBoxFilter: FeatureCheckBoxFilterSection) {
        // Sets visibility directly, with no fade, so the bound state is correct right after
        // recycling.
        binding.recyclerView.isVisible = checkBoxFilter.isSelected

        // Rebuilt on each bind so the callback refers to the section currently bound.
        adapter = CheckboxItemAdapter { position, isChecked ->
            onCheckBoxSelectionChanged(checkBoxFilter, position, isChecked)
        }

        adapter.setItems(checkBoxFilter.featureValue.features)
        binding.recyclerView.adapter = adapter
        sectionAnimator.bind(binding.headerLayout, checkBoxFilter)
    }

    private fun onSectionHeaderClick(isSelected: Boolean) {
        if (isSelected) {
            sectionAnimator.fadeIn(binding.recyclerView)
        } else {
            sectionAnimator.fadeOut(binding.recyclerView)
        }
        // The position is read when the click happens, so it reflects where the holder sits in the
        // outer list at that moment.
        onHeaderClicked(absoluteAdapterPosition)
    }
}
