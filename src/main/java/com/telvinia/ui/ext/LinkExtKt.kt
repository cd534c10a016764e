/*
 * Gives chosen words inside a TextView's text a colour and a click listener.
 */
package com.telvinia.ui.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Makes each given link text inside this TextView's text clickable, in the given colour.
 */
fun TextView.setLinks(@ColorRes color: Int, vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    val linkColor = ContextCompat.getColor(context, color)
    links.forEach { (linkText, listener) ->
        val start = text.indexOf(linkText)
        // Only the first occurrence of each link text is marked, and an empty or absent text is
        // skipped. For example, in "Read Terms and Terms" the link "Terms" spans 5 to 10 only.
        if (linkText.isEmpty() || start < 0) return@forEach
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
            }
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod, taps would not reach the ClickableSpan's onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}
