/*
 * Fills one discovery-brand row with an image loaded asynchronously from brandAddress and the
 * redemption progress text, and reports taps with the bound brand.
 */
package com.solbenex.cofe.ui.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.discovery.DiscoveryBrand
import app.ui.binding2.WalletDiscoveryBrandBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.solbenex.R
import com.telvinia.ui.ext.setTextColorRes

class DiscoveryBrandViewHolder(val binding: WalletDiscoveryBrandBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(discoveryBrand: DiscoveryBrand, onClicked: (DiscoveryBrand) -> Unit) {
        val imageView = this.binding.brandImage
        imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(discoveryBrand.brandAddress).target(imageView).build())
        this.binding.redemptionText.text = discoveryBrand.redeemProgress
        // Color is set on both branches so a recycled row never keeps the previous brand's color:
        // colorBrown when fully redeemed, colorBrownGray otherwise.
        this.binding.redemptionText.setTextColorRes(if (discoveryBrand.isFullyRedeemed) R.color.colorBrown else R.color.colorBrownGray)

        // Replaced on every bind, so a recycled row reports its current brand.
        this.itemView.setOnClickListener { view -> this.onItemClicked(onClicked, discoveryBrand, view) }
    }

    private fun onItemClicked(onClicked: (DiscoveryBrand) -> Unit, discoveryBrand: DiscoveryBrand, view: View) {
        onClicked.invoke(discoveryBrand)
    }
}
