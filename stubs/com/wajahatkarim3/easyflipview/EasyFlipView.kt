// Stand-in for EasyFlipView (com.wajahatkarim3, not served): a FrameLayout holding a back side (first child) and a
// front side (second child); flipping turns the card over with a rotation of the set duration.
package com.wajahatkarim3.easyflipview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class EasyFlipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class FlipState { FRONT_SIDE, BACK_SIDE }

    var currentFlipState = FlipState.FRONT_SIDE
        private set
    var flipDuration = 400
        private set

    fun setFlipDuration(duration: Int) { flipDuration = duration }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showSide()
    }

    /** turns the card to its other side. */
    fun flipTheView() {
        currentFlipState = if (currentFlipState == FlipState.FRONT_SIDE) FlipState.BACK_SIDE else FlipState.FRONT_SIDE
        if (flipDuration <= 0) {
            showSide()
            return
        }
        animate().rotationY(90f).setDuration(flipDuration / 2L).withEndAction {
            showSide()
            rotationY = -90f
            animate().rotationY(0f).setDuration(flipDuration / 2L).start()
        }.start()
    }

    private fun showSide() {
        if (childCount < 2) return
        getChildAt(0).visibility = if (currentFlipState == FlipState.BACK_SIDE) View.VISIBLE else View.GONE
        getChildAt(1).visibility = if (currentFlipState == FlipState.FRONT_SIDE) View.VISIBLE else View.GONE
    }
}
