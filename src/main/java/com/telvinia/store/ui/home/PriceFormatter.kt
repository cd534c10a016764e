/*
 * Turns an original and a final price into display text. The result is a dash, a single formatted
 * price, or a styled span pairing a struck-through old price with the new one.
 * formatPriceWithDiscount compares both prices rounded to two decimals and only builds the span
 * when the final price is lower. The span formats both strings through the injected
 * CurrencyFormatter and colours them from app resources.
 */
package com.telvinia.store.ui.home

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.orZero
import com.solbenex.R
import kotlin.math.roundToInt

class PriceFormatter(
    private val currencyFormatter: CurrencyFormatter,
    private val context: Context
) {

    /**
     * The old price gets colour, strikethrough and reduced size over [0, oldPrice.length). The
     * separator is a newline when appendNewLine is set, otherwise a space.
     */
    private fun buildPriceSpan(
        context: Context,
        oldPrice: String,
        newPrice: String,
        appendNewLine: Boolean
    ): CharSequence {
        val price = currencyFormatter.format(newPrice)
        // This shadows the raw parameter, so the span ranges below use the formatted length, not
        // the raw one.
        val oldPrice = currencyFormatter.format(oldPrice)
        val text = oldPrice + (if (appendNewLine) "\n" else " ") + price
        val spannable = SpannableString(text)
        val offLineColor = ContextCompat.getColor(context, R.color.old_price_color)
        val onlineColor = ContextCompat.getColor(context, R.color.new_price_color)

        spannable.setSpan(
            ForegroundColorSpan(offLineColor),
            0,
            oldPrice.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StrikethroughSpan(),
            0,
            oldPrice.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(SMALL_SIZE_RATIO),
            0,
            oldPrice.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The new price always sits at the end of the text, after the old price and separator.
        val priceStart = text.length - price.length
        val priceEnd = priceStart + price.length

        spannable.setSpan(
            ForegroundColorSpan(onlineColor),
            priceStart,
            priceEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Currency-formats the Double's string form, or returns a dash for null.
     */
    private fun formatOrDash(price: Double?): String =
        price?.let { currencyFormatter.format(it.toString()) } ?: DASH

    /**
     * Gives raw, unformatted strings, for example 12.5 becomes "12.5". buildPriceSpan formats them
     * itself.
     */
    private fun formatOrEmpty(price: Double?): String =
        price?.toString() ?: ""

    fun formatPriceWithDiscount(
        originalPrice: Double?,
        finalPrice: Double?,
        appendNewLine: Boolean = false
    ): CharSequence {
        // A missing original price yields a plain dash with no styling.
        if (originalPrice == null) return "-"
        // Rounding to cents ignores tiny gaps: 19.999 gives 1999.9, which rounds to 2000 and
        // becomes 20.0.
        val originalRounded = (originalPrice * PRICE_SCALE).roundToInt() / PRICE_SCALE
        // A null final price counts as zero here, but is never shown as a discount.
        val finalRounded = (finalPrice.orZero() * PRICE_SCALE).roundToInt() / PRICE_SCALE
        val original = formatOrEmpty(originalPrice)
        val final = formatOrEmpty(finalPrice)
        // With original 20.0 and final 19.996, both round to 20.0, so no span is built and only
        // the formatted original is shown. A final price of 15.0 would give the span.
        return if (finalPrice != null && originalRounded - finalRounded > 0)
            buildPriceSpan(context, original, final, appendNewLine)
        else
            formatOrDash(originalPrice)
    }

    companion object {
        private const val DASH = "-"
        private const val SMALL_SIZE_RATIO = 0.75f // حجم أصغر
        private const val PRICE_SCALE = 100.0
    }
}
