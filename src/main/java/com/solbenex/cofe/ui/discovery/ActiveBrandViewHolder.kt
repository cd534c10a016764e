/*
 * Binds one active discovery brand into a row: the image is loaded by Coil from brandAddress, and
 * the name and branch availability text are set. The redemption progress is shown too, along with
 * a click handler that passes the brand back to the caller. When the brand is fully redeemed, the
 * progress text is wrapped in a SpannableStringBuilder and made bold over its whole length.
 */
package com.solbenex.cofe.ui.discovery

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RemainingBrandsBinding
import coil.load
import app.discovery.DiscoveryBrand

class ActiveBrandViewHolder(val binding: RemainingBrandsBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val VIEW_TYPE_ACTIVE = 0
    }

    fun bind(discoveryBrand: DiscoveryBrand, onClicked: (brand: DiscoveryBrand) -> Unit) {
        binding.apply {
            brandImageView.load(discoveryBrand.brandAddress)
            brandNameTextView.text = discoveryBrand.brandName
            totalBrandsTextView.text = discoveryBrand.branchAvailabilityDescription

            // Typed as CharSequence so the plain progress text can be replaced by a styled span
            // builder when the brand is fully redeemed.
            var redeemProgress: CharSequence = discoveryBrand.redeemProgress

            if (discoveryBrand.isFullyRedeemed) {
                redeemProgress = SpannableStringBuilder(redeemProgress).apply {
                    // The span runs from 0 to the full length, so an empty progress string gets a
                    // zero-length span and nothing shows as bold.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        redeemProgress.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            redemptionTextView.text = redeemProgress

            // The listener is set again on each bind, so a recycled holder reports the brand it
            // currently shows rather than an earlier one.
            itemRoot.setOnClickListener { onClicked(discoveryBrand) }
        }
    }
}
