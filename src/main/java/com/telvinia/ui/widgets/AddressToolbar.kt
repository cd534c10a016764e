/*
 * A toolbar that puts a row containing a caption, an icon and a text action button inside a
 * MaterialToolbar. Taps on the action button go to a lambda registered later through
 * setOnBackClickListener. The icon stays hidden until a resource or URL is set. setMenuItemCount
 * reserves an end margin on the row's container so the row does not run under the toolbar's menu
 * items.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.solbenex.R
import com.telvinia.ui.ext.setTextStyle
import com.telvinia.ui.ext.show
import com.google.android.material.appbar.MaterialToolbar
import app.ui.binding.ButtonRowBinding

class AddressToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialToolbar(context, attrs, defStyleAttr) {

    private val binding = ButtonRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until setOnBackClickListener is called; taps before then do nothing.
     */
    private var onClickAction: (() -> Unit)? = null

    init {
        // The lambda is read at tap time, so replacing it later needs no new listener
        // registration.
        binding.actionButton.setOnClickListener { onClickAction?.invoke() }
    }

    /**
     * titleRes is a color resource that setTextStyle applies to the action button text.
     */
    fun setTitle(title: String, @ColorRes titleRes: Int = R.color.address_toolbar_title) = with(binding) {
        actionButton.text = title
        actionButton.setTextStyle(titleRes)
    }

    fun setPrefix(prefix: String) = with(binding) {
        caption.text = prefix
    }

    fun setIconRes(@DrawableRes iconRes: Int) = with(binding) {
        icon.show()
        icon.setImageDrawable(ContextCompat.getDrawable(icon.context, iconRes))
    }

    fun setMenuItemCount(count: Int) = with(binding) {
        // Example: with count 2, item 40px, spacing 8px and edge 16px, the margin is (40+8)*2+16 =
        // 112px. A count of 0 gives no margin.
        val itemHeight = resources.getDimensionPixelSize(R.dimen.toolbar_menu_item_size)
        val intermediateSpace = resources.getDimensionPixelSize(R.dimen.toolbar_menu_item_spacing)
        val edgeSpace = resources.getDimensionPixelSize(R.dimen.toolbar_menu_edge_spacing)
        // Reserve room at the end so the content does not overlap the menu items
        val menuItemInversedOffset = if (count == 0) 0
        else ((itemHeight + intermediateSpace) * count) + edgeSpace
        // Casts to MarginLayoutParams and reassigns the params so the new margin triggers a layout
        // pass.
        container.layoutParams = (container.layoutParams as ViewGroup.MarginLayoutParams).also {
            it.marginEnd = menuItemInversedOffset
        }
    }

    fun setImageUrl(imageUrl: String) = with(binding) {
        Coil.imageLoader(icon.context).enqueue(
            ImageRequest.Builder(icon.context)
                .data(imageUrl)
                .target(icon)
                .build()
        )
        // The icon becomes visible at once, while the image arrives asynchronously.
        icon.show()
    }

    fun setOnBackClickListener(onClicked: () -> Unit) {
        onClickAction = onClicked
    }
}
