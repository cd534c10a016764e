/*
 * Controls the header of a collapsible filter section and the fading of its content. bind stores
 * the section and binding, sets the title and arrow rotation, and installs a click listener that
 * flips the section's isSelected and passes the new value to the owner. The owner then calls
 * fadeIn or fadeOut. When a fade ends, the header's height and top padding are re-applied on each
 * frame of a short animation. bind must run before any fade finishes, because both lateinit fields
 * are read there.
 */
package com.telvinia.store.ui.productfilter.viewholders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FilterSectionBinding
import app.filter.FilterViewItem
import com.solbenex.R

class SectionHeaderAnimator(
    private val onHeaderClicked: (Boolean) -> Unit,
) {

    private lateinit var filterSection: FilterViewItem
    private lateinit var binding: FilterSectionBinding

    /**
     * The Animation transforms nothing itself; applyTransformation serves only as a per-frame hook
     * that re-sets the header's layout for ANIMATION_DURATION, 600 ms.
     */
    private fun startHeaderAnimation() {
        // Re-applies the header layout on every animation frame
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                applyLayoutParams(binding)
            }
        }

        animation.duration = ANIMATION_DURATION
        binding.headerView.startAnimation(animation)
    }

    fun fadeIn(view: View) {
        // The view is made visible at alpha 0 so that it can fade up to fully opaque.
        view.alpha = TRANSPARENT_ALPHA
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(OPAQUE_ALPHA)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startHeaderAnimation()
                }
            })
    }

    fun fadeOut(view: View) {
        view.animate()
            .alpha(TRANSPARENT_ALPHA)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE is set only after the fade ends, so the view stays on screen while it
                    // fades.
                    startHeaderAnimation()
                    view.visibility = View.GONE
                }
            })
    }

    fun bind(binding: FilterSectionBinding, productFilterSection: FilterViewItem) {
        this.filterSection = productFilterSection
        this.binding = binding
        binding.filterSectionTitleTextview.text = productFilterSection.key
        // The arrow is set without animation: 180 degrees when expanded, 0 when collapsed.
        binding.sectionArrowImageView.rotation =
            if (productFilterSection.isSelected) EXPANDED_ROTATION else COLLAPSED_ROTATION

        binding.headerView.setOnClickListener {
            // The flag is changed on the bound item itself, so applyLayoutParams and later binds
            // of the same item see the new state.
            productFilterSection.isSelected = !productFilterSection.isSelected
            onHeaderClicked(productFilterSection.isSelected)
        }

        // Applied once here so the header has the right size before any animation runs.
        applyLayoutParams(binding)
    }

    private fun applyLayoutParams(binding: FilterSectionBinding) {
        binding.headerView.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // When expanded, the header wraps its content with a dimension-based top padding; when
            // collapsed, it takes a fixed height from a dimension resource and has no padding.
            if (filterSection.isSelected) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setPadding(0, binding.root.context.resources
                    .getDimensionPixelSize(R.dimen.filterSectionExpandedPaddingTop), 0, 0)
            } else {
                lp.height = binding.root.context.resources
                    .getDimensionPixelSize(R.dimen.filterSectionCollapsedHeight)
                setPadding(0, 0, 0, 0)
            }

            // The params are assigned back and a layout is requested so the changed height takes
            // effect on this frame.
            layoutParams = lp
            requestLayout()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 600L
        private const val EXPANDED_ROTATION = 180F
        private const val COLLAPSED_ROTATION = 0F
        private const val OPAQUE_ALPHA = 1f
        private const val TRANSPARENT_ALPHA = 0f
    }
}
