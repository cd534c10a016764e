package com.solbenex.ui.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word of a control that shows only a picture, laid over the sibling that android:labelFor names. It takes no
 * click, so a finger on the word reaches the control, and before each draw it takes the control's visibility, enabled
 * and selected states, so that it shows, hides and greys with it.
 */
class ControlWord @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val follow = ViewTreeObserver.OnPreDrawListener {
        val control = (parent as? View)?.findViewById<View>(labelFor) ?: return@OnPreDrawListener true
        val shown = visibility == control.visibility
        visibility = control.visibility
        isEnabled = control.isEnabled
        isSelected = control.isSelected
        shown
    }

    init {
        isClickable = false
        isFocusable = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(follow)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(follow)
        super.onDetachedFromWindow()
    }
}
