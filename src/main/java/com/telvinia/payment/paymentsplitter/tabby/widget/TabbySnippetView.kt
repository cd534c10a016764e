/*
 * Shows a title in which the price is bolded and a learn-more phrase is underlined, and passes
 * taps on the click area to a callback. The binding is inflated into this layout at construction.
 * The strings come from PaymentStrings, injected through Koin. setPrice installs a listener that
 * reads clickAction only when a tap happens, so setOnClickListener can be called before or after
 * setPrice.
 */
package com.telvinia.payment.paymentsplitter.tabby.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.TabbySnippetBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.PaymentStrings

internal class TabbySnippetView @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attributeSet, defStyleAttr), KoinComponent {

    private val binding = TabbySnippetBinding.inflate(LayoutInflater.from(context), this, true)
    private val resourceProvider by inject<PaymentStrings>()
    private var clickAction: (() -> Unit)? = null

    fun setPrice(price: String) {
        val string = resourceProvider.getTabbyViewTitle(price)
        val spannable = SpannableString(string)
        // indexOf finds the first occurrence, so if the price text also appears earlier in the
        // title, the earlier copy is the one bolded.
        val boldBegin = string.indexOf(price)
        // Bolding is skipped when the formatted title does not contain the price verbatim.
        if (boldBegin > INVALID_INDEX) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                boldBegin,
                boldBegin + price.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val underlined = resourceProvider.getLearnMoreText()
        val underlineBegin = string.indexOf(underlined)
        spannable.setSpan(
            UnderlineSpan(),
            underlineBegin,
            underlineBegin + underlined.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannable
        // The lambda reads the field on each tap, so a callback replaced later still takes effect.
        binding.clickArea.setOnClickListener {
            clickAction?.invoke()
        }
    }

    fun setOnClickListener(onClicked: () -> Unit) {
        this.clickAction = onClicked
    }

    companion object {
        private const val INVALID_INDEX = -1
    }
}
