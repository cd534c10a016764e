/*
 * Draws one order progress segment as an image whose state-list drawable follows a custom state,
 * and setBarState maps each OrderProgress value to one state attribute.
 */
package com.telvinia.store.ui.storeorderdetail.orderprogress

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.solbenex.R
import app.store.order.OrderProgress

class StoreOrderBarView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    fun setBarState(state: OrderProgress) {
        when (state) {
            // With merge set to false, this attribute becomes the whole drawable state and
            // replaces the view's usual states.
            OrderProgress.Completed -> setImageState(intArrayOf(R.attr.completed), false)
            OrderProgress.Failed -> setImageState(intArrayOf(R.attr.failed), false)
            OrderProgress.InProgress -> setImageState(intArrayOf(R.attr.inProgress), false)
        }

        refreshDrawableState()
        invalidate()
    }

}
