/*
 * Binds an inactive discovery brand into its own row layout: an image loaded by Coil from
 * brandAddress, the redemption progress as plain text, the name and the branch availability.
 * Unlike the active row, it sets no click listener and never makes the progress bold.
 */
package com.solbenex.cofe.ui.discovery

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.InactiveBrandBinding
import coil.load
import app.discovery.DiscoveryBrand

class InactiveBrandViewHolder(
    val binding: InactiveBrandBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(discoveryBrand: DiscoveryBrand) {
        binding.apply {
            brandImageViewInactive.load(discoveryBrand.brandAddress)
            redemptionTextViewInactive.text = discoveryBrand.redeemProgress
            brandNameTextViewInactive.text = discoveryBrand.brandName
            totalBrandsTextViewInactive.text = discoveryBrand.branchAvailabilityDescription
        }
    }
}
