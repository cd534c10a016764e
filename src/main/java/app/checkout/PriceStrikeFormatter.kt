/*
 * Builds the styled price text for a price change. When the two prices differ, the old price is
 * shown struck through, dimmed to its own color and scaled to three quarters, followed by the new
 * price in the primary color. When they match, the plain final price is returned.
 */
package app.checkout

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.solbenex.R

class PriceStrikeFormatter(private val context: Context) {


    companion object {
        private const val OLD_PRICE_SCALE = 0.75f
    }

    /**
     * Takes its own context parameter, which shadows the class property. For old "10 $" and new "8
     * $", the text is "10 $ 8 $". The old-price spans cover 0 until 4 and the new-price span
     * covers 5 until 8.
     */
    fun buildStrikePrice(context: Context, oldPriceText: String, priceText: String): CharSequence {
        val full = "$oldPriceText $priceText"
        val spannable = SpannableString(full)

        val oldColor = ContextCompat.getColor(context, R.color.oldPriceColor)
        spannable.setSpan(
            ForegroundColorSpan(oldColor),
            0,
            oldPriceText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StrikethroughSpan(),
            0,
            oldPriceText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(OLD_PRICE_SCALE),
            0,
            oldPriceText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val primaryColor = ContextCompat.getColor(context, R.color.primaryColor)
        // The new price follows the old price and the separating space.
        val start = oldPriceText.length + 1
        val end = start + priceText.length
        spannable.setSpan(
            ForegroundColorSpan(primaryColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    fun formatPriceChange(originalPrice: String?, finalPrice: String?): CharSequence {
        // Two nulls count as equal and give an empty string. If only the original is null, the old
        // part is empty and its spans have zero length.
        return if (originalPrice != finalPrice) {
            buildStrikePrice(
                context,
                originalPrice.orEmpty(),
                finalPrice.orEmpty()
            )
        } else {
            finalPrice.orEmpty()
        }
    }

}
