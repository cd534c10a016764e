/*
 * Adapter over a replaceable list of discovery brands, each shown by a DiscoveryBrandViewHolder
 * that forwards taps to the shared onClicked callback.
 */
package com.solbenex.cofe.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discovery.DiscoveryBrand
import app.ui.binding2.WalletDiscoveryBrandBinding

class DiscoveryBrandAdapter(var discoveryBrands: List<DiscoveryBrand>, var onClicked: (DiscoveryBrand) -> Unit) : RecyclerView.Adapter<DiscoveryBrandViewHolder>() {
    override fun getItemCount(): Int = this.discoveryBrands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryBrandViewHolder = DiscoveryBrandViewHolder(WalletDiscoveryBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Each bind reinstalls the click listener with whatever onClicked currently holds.
     */
    override fun onBindViewHolder(holder: DiscoveryBrandViewHolder, position: Int) = holder.bind(this.discoveryBrands[position], this.onClicked)

    /**
     * Replaces the list and redraws every row, since no per-item change is computed.
     */
    fun updateBrands(discoveryBrands: List<DiscoveryBrand>) {
        this.discoveryBrands = discoveryBrands
        this.notifyDataSetChanged()
    }
}
