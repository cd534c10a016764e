// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, not served): a row of star images that holds
// its rating, shows it (filled / empty drawables) and lets a touch set it, telling the listener.
package com.willy.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

open class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    private var numStars = 5
    @DrawableRes private var filledRes = android.R.drawable.btn_star_big_on
    @DrawableRes private var emptyRes = android.R.drawable.btn_star_big_off
    private var listener: OnRatingChangeListener? = null

    var rating = 0f
        set(value) {
            field = value.coerceIn(0f, numStars.toFloat())
            refresh()
        }

    /**
     * Layout attributes are not read, so there are always five stars with the platform's star
     * drawables, while the library takes star count, rating and drawables from its layout
     * attributes.
     */
    init {
        orientation = HORIZONTAL
        repeat(numStars) { addView(ImageView(context)) }
        refresh()
    }

    fun setFilledDrawableRes(@DrawableRes res: Int) { filledRes = res; refresh() }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) { this.listener = listener }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || width == 0) return false
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            val touched = (0 until childCount).count { getChildAt(it).left <= event.x }.coerceIn(1, numStars).toFloat()
            if (touched != rating) {
                rating = touched
                listener?.onRatingChange(this, rating, true)
            }
        }
        return true
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i < rating) filledRes else emptyRes)
        }
    }
}
