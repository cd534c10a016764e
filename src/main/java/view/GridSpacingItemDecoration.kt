/*
 * Adds spacing around items in a grid of spanCount columns, splitting each horizontal gap between
 * the two items beside it; includeEdge also pads the outer borders.
 */
package view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // Example with spanCount 3, spacing 30: column 0 gets left 30, right 10; column 1 gets
            // 20 and 20; column 2 gets 10 and 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get top space, so the grid's top edge stays flush.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
