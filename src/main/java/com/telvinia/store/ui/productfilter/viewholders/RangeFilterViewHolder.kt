/*
 * Binds a collapsible price-range section. It holds a range slider bounded by the section's range,
 * labels for the displayed minimum and maximum, and a constraint Group of views that is visible
 * only while the section is expanded. When the user releases the slider, the listener writes a new
 * PriceRange into the section and passes it to onRangeChanged. Header clicks fade each view
 * referenced by the group and report the holder's absolute position. The slider listener and the
 * animator's state are both set up in bind.
 */
package com.telvinia.store.ui.productfilter.viewholders

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceFilterBinding
import app.filter.PriceRange
import app.filter.RangeFilterSection
import com.telvinia.core.ext.isTrue
import com.telvinia.core.ext.toMaxFloat
import com.telvinia.core.ext.toMinFloat
import com.google.android.material.slider.RangeSlider

class RangeFilterViewHolder(
    private val binding: PriceFilterBinding,
    private val onHeaderClickListener: (Int) -> Unit,
    private val onRangeChanged: (PriceRange) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    private val sectionAnimator = SectionHeaderAnimator {
        onSectionHeaderClick(it)
    }

    /**
     * Keeps the listener added by the last bind so the next bind can remove it before adding its
     * own.
     */
    private var sliderTouchListener: RangeSliderChangeListener? = null

    private fun showGroupViews() {
        getGroupViews(binding.groupFilter).forEach {
            sectionAnimator.fadeIn(it)
        }
    }

    private fun hideGroupViews() {
        getGroupViews(binding.groupFilter).forEach {
            sectionAnimator.fadeOut(it)
        }
    }

    /**
     * A Group holds only the ids of the views it references, so each view is looked up from the
     * root and animated on its own.
     */
    private fun getGroupViews(group: Group): List<View> {
        return group.referencedIds.map { group.rootView.findViewById<View>(it) }
    }

    private fun onSectionHeaderClick(isSelected: Boolean) {
        if (isSelected) {
            showGroupViews()
        } else {
            hideGroupViews()
        }
        onHeaderClickListener(absoluteAdapterPosition)
    }


    private fun bindRangeSlider(rangeFilterSection: RangeFilterSection) {
        val slider = binding.slider
        slider.valueFrom = rangeFilterSection.range.minimum.toMinFloat()
        slider.valueTo = rangeFilterSection.range.maximum.toMaxFloat()
        slider.stepSize = rangeFilterSection.stepSize
        val interval = rangeFilterSection.selectedRange

        // The stored selection is used only when it exists and isValid returns true. Otherwise the
        // thumbs span the whole slider, so bounds of 0 and 500 give values [0, 500].
        if (interval?.isValid().isTrue()) {
            slider.values = listOf(
                rangeFilterSection.selectedRange?.minimum!!,
                rangeFilterSection.selectedRange?.maximum!!,
            )
        } else {
            slider.values = listOf(slider.valueFrom, slider.valueTo)
        }

        // Called on every bind, so the previous listener is removed first and only the one for
        // the current section fires on release.
        sliderTouchListener?.let { slider.removeOnSliderTouchListener(it) }
        val listener = RangeSliderChangeListener(rangeFilterSection, this)
        sliderTouchListener = listener
        slider.addOnSliderTouchListener(listener)
    }

    fun bind(rangeFilterSection: RangeFilterSection) {
        bindRangeSlider(rangeFilterSection)

        binding.fromTextView.text = rangeFilterSection.displayMin
        binding.toTextView.text = rangeFilterSection.displayMax
        // The group's visibility is set without animation, matching the section's expanded state
        // at bind time.
        binding.groupFilter.isVisible = rangeFilterSection.isSelected
        sectionAnimator.bind(binding.headerLayout, rangeFilterSection)
    }

    private class RangeSliderChangeListener(
        private val rangeFilterSection: RangeFilterSection,
        private val viewHolder: RangeFilterViewHolder,
    ) : RangeSlider.OnSliderTouchListener {
        override fun onStopTrackingTouch(slider: RangeSlider) {
            // The slider's first and second values become the minimum and maximum of the new
            // range.
            val min = slider.values.first()
            val max = slider.values[1]
            val range = PriceRange(min, max)

            // The range is stored on the section item, so a later bind of the same item puts the
            // thumbs back through selectedRange.
            rangeFilterSection.selectedRange = range
            viewHolder.onRangeChanged(range)
        }

        /**
         * Nothing is reported while dragging; the range goes out only once, when the touch is
         * released.
         */
        override fun onStartTrackingTouch(slider: RangeSlider) = Unit
    }
}
