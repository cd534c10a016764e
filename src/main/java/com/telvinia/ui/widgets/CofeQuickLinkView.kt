/*
 * A ConstraintLayout that inflates the profile-item layout into itself and renders one QuickLink.
 * bind fills the avatar image, the tag label and the title, and routes root clicks to the
 * callback. The setters resize the avatar, set the title's text size or set the avatar's start and
 * end margins. They work only on layout params and text size, so they do not depend on bind having
 * run.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ItemProfileBinding
import coil.load
import coil.target.Target
import com.telvinia.ui.ext.ColorStateListFactory
import app.feed.QuickLink

class CofeQuickLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent puts the inflated views directly inside this layout.
     */
    private val binding = ItemProfileBinding.inflate(LayoutInflater.from(context), this)

    fun bind(quickLink: QuickLink, onClicked: (quickLink: QuickLink) -> Unit) = with(binding) {

        with(avatarImage) {
            val imageUrl = quickLink.image
            load(imageUrl) {
                target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        setImageBitmap((result as BitmapDrawable).bitmap)
                    }
                })
            }
        }
        with(nameText) {
            // The tag label shows only when the link has tags. It takes the first tag's text
            // colour and uses that tag's background colour for both the enabled and the disabled
            // state.
            visibility = if (quickLink.hasTags()) VISIBLE else GONE
            if (quickLink.hasTags()) {
                setTextColor(Color.parseColor(quickLink.firstTag?.textColor))
                backgroundTintList =
                    ColorStateListFactory.colorStateListOf(intArrayOf(-android.R.attr.state_enabled) to Color.parseColor(quickLink.firstTag?.backGroundColor),
                    intArrayOf(android.R.attr.state_enabled) to Color.parseColor(quickLink.firstTag?.backGroundColor)
                )
            }
        }
        descText.text = quickLink.title
        root.setOnClickListener { onClicked(quickLink) }
    }

    fun setImageSize(width: Int, height: Int) {
        val layoutParams = binding.avatarImage.layoutParams
        layoutParams.height = height
        layoutParams.width = width
        binding.avatarImage.layoutParams = layoutParams
    }

    fun setFontSize(size: Float) {
        with(binding) {
            // COMPLEX_UNIT_PX takes size as raw pixels rather than sp, so callers must pass a
            // pixel value.
            descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setHorizontalMargin(margin: Int) {
        // The cast requires the avatar's parent to give it margin-capable layout params.
        val layoutParams = binding.avatarImage.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        binding.avatarImage.layoutParams = layoutParams
    }

}
