/*
 * Builds and shows a tooltip PopupWindow below an anchor view. Callers set the anchor, the text
 * and the width resource, either directly or through the extension helpers and the cofeTooltip
 * builder, and then call show. dismiss closes the popup that was shown last.
 */
package com.telvinia.ui.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import app.ui.binding.LabelBinding
import com.telvinia.core.ext.intOrZero
import com.solbenex.R

class TooltipPopup(private val context: Context) {

    /**
     * Only the most recent popup is kept, so after a second show, dismiss reaches only the newer
     * one.
     */
    private var popupWindow: PopupWindow? = null
    private val layoutInflater = LayoutInflater.from(context)

    var anchorView: View? = null
    var text: String = ""
    @DimenRes
    var widthRes: Int = R.dimen.tooltipWidth

    fun dismiss() {
        popupWindow?.run { if (isShowing) dismiss() }
    }

    fun show() {
        if (anchorView != null && text.isNotEmpty()) {
            anchorView?.post {
                val labelBinding = LabelBinding.inflate(layoutInflater)
                val width = context.resources.getDimensionPixelSize(widthRes)
                with(labelBinding) {
                    popupWindow = PopupWindow(root, width, WRAP_CONTENT, true)
                    label.text = text
                    // This centres the popup on the anchor. For example, a 200 px popup over an 80
                    // px anchor gives an xOffset of -(200 - 80) / 2 = -60.
                    val xOffset = -(popupWindow?.width.intOrZero() - anchorView?.width.intOrZero() ) / 2
                    val yOffset = context.resources.getDimensionPixelSize(R.dimen.tooltipOffset)
                    popupWindow?.showAsDropDown(anchorView, xOffset, yOffset, Gravity.CENTER)
                }
            }
        }
    }
}

fun TooltipPopup.anchorTo(contextView: View) {
    this.anchorView = contextView
}

inline fun create(context: Context, init: TooltipPopup.() -> Unit): TooltipPopup {
    val tooltipBuilder = TooltipPopup(context)
    tooltipBuilder.init()
    return tooltipBuilder
}

fun TooltipPopup.setText(message: String) {
    this.text = message
}

fun TooltipPopup.setWidthRes(@DimenRes widthRes: Int) {
    this.widthRes = widthRes
}

/**
 * cofeTooltip lets any Context start the builder. Like create, it only configures the tooltip, so
 * show must still be called.
 */
fun Context.cofeTooltip(init: TooltipPopup.() -> Unit): TooltipPopup = create(this, init)

fun TooltipPopup.setTooltipText(text: String) {
    this.text = text
}
