/*
 * Adds uniform spacing around RecyclerView items, with edge rules chosen by layout mode.
 * getItemOffsets reads the item's adapter position and the state's item count, then calls
 * applyOffsets. applyOffsets resolves the mode from the layout manager on first use, unless one
 * was passed in, and caches it in displayMode. Items get spacing on their leading sides. The
 * trailing edge goes only to the last item, or to the last column and last row in a grid, so the
 * gap between neighbours is not doubled.
 */
package app.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    // -1 means the mode is resolved from the layout manager on first use
    private var displayMode: Int = -1
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * These values match the literal cases 0, 1 and 2 in applyOffsets.
         */
        const val MODE_HORIZONTAL = 0
        const val MODE_VERTICAL = 1
        const val MODE_GRID = 2
    }

    /**
     * Any GridLayoutManager is grid mode, whatever its orientation; other managers are split on
     * the canScrollVertically() flag, with a null manager failing at the non-null assertion.
     */
    private fun resolveLayoutMode(layoutManager: RecyclerView.LayoutManager?): Int {
        if (layoutManager is GridLayoutManager) return MODE_GRID
        return if (!layoutManager!!.canScrollVertically()) MODE_HORIZONTAL else MODE_VERTICAL
    }

    private fun applyOffsets(outRect: android.graphics.Rect, layoutManager: RecyclerView.LayoutManager?, childPosition: Int, itemCount: Int) {
        // Once resolved, the mode is kept even if a different layout manager is attached later.
        if (displayMode == -1) {
            displayMode = resolveLayoutMode(layoutManager)
        }

        when (displayMode) {
            0 -> {
                outRect.left = spacing
                // Horizontal: only the last item adds right spacing, so each gap between items is
                // exactly one spacing wide.
                outRect.right = if (childPosition == itemCount - 1) spacing else 0
                outRect.top = spacing
                outRect.bottom = spacing
            }
            1 -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = if (childPosition == itemCount - 1) spacing else 0
            }
            2 -> {
                // If the mode is 2 but the manager is not a GridLayoutManager, outRect is left
                // unchanged.
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    // Ceiling division, treating every item as one span. For example, 7 items in 3
                    // spans give (7+2)/3 = 3 rows, and item 6 is in row 6/3 = 2, the last row, so
                    // it gets bottom spacing.
                    val rowCount = (itemCount + spanCount - 1) / spanCount
                    outRect.left = spacing
                    // For example, position 5 with 3 spans gives 5 % 3 = 2, which equals
                    // spanCount-1, so the item sits in the last column and gets right spacing.
                    outRect.right = if (childPosition % spanCount == spanCount - 1) spacing else 0
                    outRect.top = spacing
                    outRect.bottom = if (childPosition / spanCount == rowCount - 1) spacing else 0
                }
            }
        }
    }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)
        // A holder with no current position reports RecyclerView.NO_POSITION (-1). In the linear
        // modes this never equals the last index, so such an item gets no trailing spacing.
        val childPosition = viewHolder.adapterPosition
        val itemCount = state.itemCount
        applyOffsets(outRect, parent.layoutManager, childPosition, itemCount)
    }
}
