package com.telvinia.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R

class EdgeSkippingItemDecoration(
    context: Context, @DrawableRes resourceId: Int = R.drawable.listDivider
) :
    DividerItemDecoration(context, VERTICAL) {

    init {
        // If the resource does not resolve, the divider drawable stays unchanged.
        ContextCompat.getDrawable(context, resourceId)?.let {
            setDrawable(it)
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {

        val itemPosition = parent.getChildAdapterPosition(view)

        // The first and last items get no divider space. With 5 items, only positions 1–3 are
        // offset; a single item gets none.
        if (itemPosition == parent.adapter!!.itemCount - 1 || itemPosition == 0) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
