/*
 * Binds one active subscription plan into its row: it copies the item's text into the layout and
 * shows or hides the badge, renewal button and banner from the item's flags. It builds a price
 * line with the current price in bold, followed by the old price in regular style. Each bind sets
 * three click listeners to the adapter's callbacks, and each listener captures the item just
 * bound, so a recycled holder reports the plan it now shows.
 */
package com.solbenex.cofe.ui.subscription.availableplans

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionActivePlansBinding
import com.solbenex.cofe.ui.subscription.model.SubscriptionLandingItem

class ActivePlanViewHolder(
    val binding: SubscriptionActivePlansBinding,
    val onClicked: (SubscriptionLandingItem) -> Unit,
    val onRenewalPlanClicked: (SubscriptionLandingItem) -> Unit,
    val onWhatsIncludedClicked: (SubscriptionLandingItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SubscriptionLandingItem) {
        binding.titleTextView.text = item.name
        binding.descriptionTextView.text = item.description
        binding.activePlansBadgeTextView.isVisible = item.isActivePlan
        binding.activePlansBadgeTextView.text = item.activePlanDescription
        binding.renewAutoRenewalButton.isVisible = item.isRedeemedWithAutoRenewal
        // The banner is hidden only when both flags are true; if either is false, the banner stays
        // visible.
        binding.subscribedBannerContainer.isGone = item.isFullyRedeemed && item.isRedeemedWithAutoRenewal

        // The bold span runs from offset 0 to the end of the price plus its trailing space. For
        // example, displayPrice "5.00" gives a span of 0..5, so the old price appended later stays
        // regular.
        val value = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val start = value.length
        value.append("${item.displayPrice} ")
        value.setSpan(boldSpan, start, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        value.append(item.displayOldPrice)

        binding.subscribedCupsTextView.text = SpannedString(value)

        binding.renewAutoRenewalButton.setOnClickListener { onRenewalPlanClicked.invoke(item) }
        itemView.setOnClickListener { onClicked.invoke(item) }
        binding.whatsIncludedTextView.setOnClickListener { onWhatsIncludedClicked.invoke(item) }
    }
}
