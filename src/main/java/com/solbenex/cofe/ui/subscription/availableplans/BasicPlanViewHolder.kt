/*
 * Binds a selectable plan row: name, description, an optional badge styled from the first badge's
 * colour strings, a radio button for selection, and a price line. When the item has an old price,
 * the line reads old price, a space, then the note. The old price is struck through and shrunk to
 * three quarters size, and the note is coloured midnight_gray. Without an old price, the note is
 * shown plain. Clicks on the row and on the what's-included text pass the bound item to the
 * adapter's callbacks.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemSubscriptionInactivePlansBinding
import com.solbenex.R
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem
import com.telvinia.ui.ext.colorStateListOf

class BasicPlanViewHolder(
    val binding: ItemSubscriptionInactivePlansBinding,
    val onClicked: (SubscriptionLandingItem) -> Unit,
    val onWhatsIncludedClicked: (SubscriptionLandingItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SubscriptionLandingItem) {
        binding.titleText.text = item.name
        binding.descriptionText.text = item.description
        binding.badgeText.isVisible = item.hasBadges
        // Text and colours are set only when badges exist; when the badge is hidden, a recycled
        // view keeps its earlier badge values unseen.
        if (item.hasBadges) {
            binding.badgeText.text = item.firstBadge?.text
            binding.badgeText.setTextColor(
                Color.parseColor(
                    item.firstBadge?.textColor
                )
            )
            // Both the disabled and enabled states map to the same colour, so the badge background
            // does not change with the view's enabled state.
            binding.badgeText.backgroundTintList = colorStateListOf(
                intArrayOf(-android.R.attr.state_enabled) to Color.parseColor(item.firstBadge?.backGroundColor),
                intArrayOf(android.R.attr.state_enabled) to Color.parseColor(item.firstBadge?.backGroundColor)
            )
        }
        // This is set on every bind, so a recycled holder never keeps the previous row's checked
        // state.
        binding.selectorRadio.isChecked = item.isSelected

        if (item.hasOldPrice.not()) {
            binding.priceText.text = item.displayNote
        } else {
            val displayNote = item.displayNote
            val originalPrice = item.oldPrice
            // endSpan ends up as the old price's length, so the strike and size spans cover only
            // the old price. For example, oldPrice "9.99" and note "4.99/mo" give "9.99 4.99/mo"
            // with spans at 0..4.
            var endSpan = DEFAULT_VALUE
            endSpan += originalPrice.length
            val newPrice = "$originalPrice $displayNote"
            val spannableString = SpannableString(newPrice)
            spannableString.setSpan(
                StrikethroughSpan(),
                DEFAULT_VALUE,
                endSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                RelativeSizeSpan(STRIKE_SIZE_RATIO),
                DEFAULT_VALUE,
                endSpan,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val strikeColor = ContextCompat.getColor(itemView.context, R.color.midnight_gray)
            // The colour span starts at the first match of the note. In the example above, index
            // is 5 and the end is 12, so "4.99/mo" is coloured.
            val index = spannableString.indexOf(displayNote)
            val endSpannable = index + displayNote.length
            spannableString.setSpan(
                ForegroundColorSpan(strikeColor),
                index,
                endSpannable,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.priceText.text = spannableString
        }
        itemView.setOnClickListener { onClicked.invoke(item) }
        binding.whatsIncludedText.setOnClickListener { onWhatsIncludedClicked.invoke(item) }
    }

    companion object {
        /**
         * This is the start offset for the old-price spans, and the base that endSpan counts up
         * from.
         */
        private const val DEFAULT_VALUE = 0
        private const val STRIKE_SIZE_RATIO = .75f
    }
}
