/*
 * Builds a row with a title, a subtitle, a trailing image and a divider, driven by styled
 * attributes. The binding is inflated during property initialisation, before init runs
 * applyAttributes. Attribute values are copied into the public fields, and updateViews then pushes
 * them into the bound views once; later writes to those fields do not refresh the views, whereas
 * setTitleText and setSubTitleText write to the views directly.
 */
package com.solbenex.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding2.ViewSelectionViewBinding
import com.solbenex.R as AttrIds
import com.solbenex.R

class SelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Stays 0 unless attributes are supplied, because defaults are only resolved inside
     * applyAttributes.
     */
    @ColorInt var dividerColor = 0
    @ColorInt var colorTitle = 0
    @ColorInt var colorSubTitle = 0
    /**
     * Declared before the init block, so it exists when applyAttributes calls updateViews.
     */
    private val binding: ViewSelectionViewBinding =
        ViewSelectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    var textTitle: String = ""
    var textSubTitle: String = ""
    var drawableEnd: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_next_arrow_right)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With no attributes nothing is applied, so the views keep the layout's own text, colours
        // and image.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, AttrIds.styleable.SelectionView, 0, 0)
            // Indices address the SelectionView styleable array by position; absent strings keep
            // the empty defaults.
            ta.getString(5)?.let { title ->
                textTitle = title
            }
            ta.getString(3)?.let { subtitle ->
                textSubTitle = subtitle
            }
            colorTitle = ta.getColor(
                4,
                ContextCompat.getColor(context, R.color.colorAccent)
            )
            colorSubTitle = ta.getColor(
                2,
                ContextCompat.getColor(context, R.color.colorTextPrimary)
            )
            dividerColor = ta.getColor(
                0,
                ContextCompat.getColor(context, R.color.colorDividerLight)
            )
            // Without an attribute the right-arrow drawable set at construction is kept.
            ta.getDrawable(1)?.let { drawable ->
                drawableEnd = drawable
            }
            ta.recycle()
            updateViews()
        }
    }

    private fun updateViews() {
        binding.titleText.text = textTitle
        binding.subtitleText.text = textSubTitle
        binding.titleText.setTextColor(colorTitle)
        binding.subtitleText.setTextColor(colorSubTitle)
        binding.endImage.setImageDrawable(drawableEnd)
        binding.divider.setBackgroundColor(dividerColor)
    }

    /**
     * Updates the view only; textTitle keeps its earlier value.
     */
    fun setTitleText(text: String) {
        binding.titleText.text = text
    }

    fun setSubTitleText(s: String?) {
        binding.subtitleText.text = s
    }

    /**
     * Reads the view, so it reflects setSubTitleText rather than textSubTitle.
     */
    fun getSubTitleText(): String {
        return binding.subtitleText.text.toString()
    }
}
