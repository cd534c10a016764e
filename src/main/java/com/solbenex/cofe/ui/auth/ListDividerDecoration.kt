/*
 * Vertical RecyclerView divider that uses the 1dp divider drawable, and reserves no divider space
 * for rows whose adapter view type is 0.
 */
package com.solbenex.cofe.ui.auth

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.solbenex.R

class ListDividerDecoration(context: Context) : DividerItemDecoration(context, RecyclerView.VERTICAL) {

    init {
        // If the drawable can't be loaded, the default divider from DividerItemDecoration stays in
        // place.
        ContextCompat.getDrawable(context, R.drawable.recycle_divider_1dp)?.let {
            setDrawable(it)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val type = parent.adapter?.getItemViewType(position)
        // Items of view type 0 are drawn without a divider
        if (type != null && type == 0) {
            // Zero offsets reserve no extra space under the row.
            outRect.setEmpty()
        } else {
            // For other view types, or when no adapter is set, the base class reserves the
            // divider's height below the row.
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
