/*
 * An item decoration that gives every RecyclerView item the same left and right inset, read once
 * in pixels from a dimension resource.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginDecoration(
    context: Context,
    @DimenRes horizontalMarginInDp: Int,
) : RecyclerView.ItemDecoration() {

    private val horizontalMargin = context.resources.getDimension(horizontalMarginInDp).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Both sides get the margin, so two neighbouring items end up twice the margin apart.
        outRect.right = horizontalMargin
        outRect.left = horizontalMargin
    }
}
