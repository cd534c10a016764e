/*
 * Binds a collapsible filter section whose body is a nested list of checkbox options. A click on
 * the header flips the section's isSelected inside SectionHeaderAnimator, which calls back here.
 * This holder then fades the nested list in or out and reports its absolute position. Option
 * toggles are forwarded with the section item attached.
 */
package com.telvinia.store.ui.productfilter.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListWithHeaderBinding
import app.filter.CheckBoxFilterSection
import app.filter.FilterViewItem
import com.telvinia.store.ui.productfilter.adapter.CheckboxItemAdapter

class FilterSectionViewHolder(
    private val binding: ListWithHeaderBinding,
    private val onHeaderClicked: (Int) -> Unit,
    private val onCheckBoxSelectionChanged: (FilterViewItem, Int, Boolean) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val sectionAnimator: SectionHeaderAnimator = SectionHeaderAnimator {
        onSectionHeaderClick(it)
    }
    private lateinit var adapter: CheckboxItemAdapter

    fun bind(checkBoxFilter: CheckBoxFilterSection) {
        // Initial visibility is set without a fade, so a recycled holder shows the bound section's
        // state at once.
        binding.recyclerView.isVisible = checkBoxFilter.isSelected

        // A fresh adapter per bind makes its callback capture the section bound now, not the one
        // from an earlier bind.
        adapter = CheckboxItemAdapter { position, isChecked ->
            onCheckBoxSelectionChanged(checkBoxFilter, position, isChecked)
        }

        adapter.setItems(checkBoxFilter.itemList)
        binding.recyclerView.adapter = adapter
        sectionAnimator.bind(binding.headerLayout, checkBoxFilter)
    }

    private fun onSectionHeaderClick(isSelected: Boolean) {
        if (isSelected) {
            sectionAnimator.fadeIn(binding.recyclerView)
        } else {
            sectionAnimator.fadeOut(binding.recyclerView)
        }
        onHeaderClicked(absoluteAdapterPosition)
    }
}
