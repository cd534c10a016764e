/*
 * Shows ChipItem entries as Material chips in a ChipGroup, styled from layout attributes read once
 * at construction. setChips rebuilds all chip views and stores the items and views in parallel,
 * index-aligned lists. updateChips then refreshes checked state and listeners on those views by
 * index, so setChips must run first. getChipsStatus reads checked states back in the same order.
 * Read-only mode disables the group and every chip, and icons come from a resource or from a URL
 * loaded asynchronously.
 */
package com.telvinia.ui.widgets.chips

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.children
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.image.ImageResource
import app.image.ImageSource
import app.image.ImageUrl
import com.solbenex.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

class CofeChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default for dimension attributes the layout omits; isDimenSet treats only values above
         * it as set.
         */
        private const val UNSET = -1f
    }

    private val isReadOnly: Boolean

    private val chipStyle: ChipStyle

    /**
     * Dimension overrides in pixels, or UNSET when the layout omits them.
     */
    private val chipMinHeight: Float

    private val chipStartPadding: Float

    private val chipEndPadding: Float

    private val chipElevation: Float

    /**
     * Items from the last setChips call, kept in step with chipViews and the group's children.
     */
    private var chips: List<ChipItem> = listOf()

    private val chipViews = mutableListOf<Chip>()

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CofeChipsView,
            defStyleAttr,
            0
        )

        isReadOnly = array.getBoolean(R.styleable.CofeChipsView_isReadOnly, false)

        val style = array.getInteger(
            R.styleable.CofeChipsView_cofeChipStyle,
            ChipStyle.Action.type
        )
        // Attribute value n picks the nth entry, so 3 gives Filter and the default 1 gives Action;
        // any value outside 1 to 3 throws ArrayIndexOutOfBoundsException.
        chipStyle = ChipStyle.values()[style - 1]

        chipMinHeight =
            array.getDimension(R.styleable.CofeChipsView_chipMinHeight, UNSET)

        chipStartPadding =
            array.getDimension(R.styleable.CofeChipsView_chipStartPadding, UNSET)

        chipEndPadding =
            array.getDimension(R.styleable.CofeChipsView_chipEndPadding, UNSET)

        chipElevation =
            array.getDimension(R.styleable.CofeChipsView_chipElevation, UNSET)
        array.recycle()

        isClickable = !isReadOnly
        isEnabled = !isReadOnly
    }

    /**
     * Keys each child's checked state by the id of the item at the same index, so the children
     * must be exactly the chips that setChips added.
     */
    fun getChipsStatus(): Map<String, Boolean> = mutableMapOf<String, Boolean>().apply {
        children.forEachIndexed { index, view ->
            put(chips[index].id, (view as Chip).isChecked)
        }
    }

    fun setChips(
        chips: List<ChipItem>,
        onChipClicked: (chipItem: ChipItem, isChecked: Boolean) -> Unit,
        onCloseIconClicked: ((ChipItem) -> Unit)? = null
    ) {
        // Both lists are cleared before the new items are stored, so views and items stay aligned.
        removeAllViews()
        chipViews.clear()
        this.chips = chips

        val style: Int = when (chipStyle) {
            ChipStyle.Action -> R.attr.ACTION

            ChipStyle.Choice -> R.attr.CHOICE

            ChipStyle.Filter -> R.attr.FILTER
        }

        chips.forEach { item ->
            val chip = Chip(context, null, style).apply {
                text = item.title
                isChecked = item.isSelected
                id = ViewCompat.generateViewId()
                // A chip is clickable and enabled only when the group is not read-only and the
                // item allows clicks.
                with(!isReadOnly && item.isClickable) {
                    isClickable = this
                    isEnabled = this
                }

                item.startIcon?.let {
                    isChipIconVisible = true
                    applyChipIcon(this, it)
                }

                isCloseIconVisible = item.isRemovable
                if (item.isRemovable) {
                    setOnCloseIconClickListener { onCloseIconClicked?.invoke(item) }
                }

                // Each override replaces the chip style's own value only when the layout set it.
                if (isDimenSet(this@CofeChipsView.chipMinHeight)) {
                    chipMinHeight = this@CofeChipsView.chipMinHeight
                }

                if (isDimenSet(this@CofeChipsView.chipStartPadding)) {
                    chipStartPadding = this@CofeChipsView.chipStartPadding
                }

                if (isDimenSet(this@CofeChipsView.chipEndPadding)) {
                    chipEndPadding = this@CofeChipsView.chipEndPadding
                }

                if (isDimenSet(this@CofeChipsView.chipElevation)) {
                    elevation = this@CofeChipsView.chipElevation
                }

                // isChecked is read when the click happens, so the callback gets the chip's state
                // at that moment.
                setOnClickListener {
                    onChipClicked.invoke(item, isChecked)
                }

                layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            }

            this@CofeChipsView.addView(chip)
            chipViews.add(chip)
        }
    }

    /**
     * Item i goes to chip i. A shorter list throws IndexOutOfBoundsException and extra items are
     * ignored. Titles, icons and this.chips stay as setChips left them.
     */
    fun updateChips(
        chips: List<ChipItem>,
        onChipClicked: (chipItem: ChipItem, isChecked: Boolean) -> Unit,
        onCloseIconClicked: ((ChipItem) -> Unit)? = null
    ) {
        chipViews.forEachIndexed { index, chip ->
            val item = chips[index]
            chip.isChecked = item.isSelected
            chip.setOnClickListener {
                onChipClicked.invoke(item, chip.isChecked)
            }
            if (item.isRemovable) {
                chip.setOnCloseIconClickListener { onCloseIconClicked?.invoke(item) }
            }
        }
    }

    /**
     * Returns true for any value above -1, so a dimension of 0 counts as set.
     */
    private fun isDimenSet(dimen: Float) = dimen > UNSET

    /**
     * Resource icons are set at once. URL icons load through Coil as software bitmaps and are
     * applied only on success, so the chip shows no icon until then or after a failure. Other
     * sources are skipped.
     */
    private fun applyChipIcon(chip: Chip, icon: ImageSource) {
        when (icon) {
            is ImageResource -> chip.setChipIconResource(icon.resId)
            is ImageUrl -> ImageRequest.Builder(chip.context)
                .allowHardware(false)
                .data(data = icon.url ?: "")
                .target(
                    object : Target {

                        override fun onStart(placeholder: Drawable?) = Unit

                        override fun onSuccess(result: Drawable) {
                            chip.chipIcon = result
                        }

                        override fun onError(error: Drawable?) = Unit
                    }
                )
                .build()
                .let { chip.context.imageLoader.enqueue(it) }

            else -> Unit
        }
    }
}
