/*
 * Lists subscription brands, each row showing the brand's category, label and detail with a logo
 * loaded by Coil. A tapped row passes its BrandItem to onClicked. updateBrands swaps the whole
 * list and redraws every row.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SubscriptionBrandBinding
import coil.load
import com.solbenex.cofe.ui.subscription.model.BrandItem

class SubscriptionBrandsAdapter(
    private var brands: List<BrandItem>,
    private val onClicked: (BrandItem) -> Unit
) : RecyclerView.Adapter<SubscriptionBrandsAdapter.BrandHolder>() {

    class BrandHolder(val binding: SubscriptionBrandBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandHolder(SubscriptionBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BrandHolder, position: Int) {
        val item = brands[position]
        with(holder.binding) {
            title.text = item.brandCategory
            subtitle.text = item.label
            description.text = item.detail
            // Coil takes the brandTitle value as the image request's data.
            logoImage.load(item.brandTitle)
            root.setOnClickListener { onClicked(item) }
        }
    }

    override fun getItemCount() = brands.size

    fun updateBrands(brands: List<BrandItem>) {
        this.brands = brands
        // This rebinds all rows with no per-item diff, so no change animations run.
        notifyDataSetChanged()
    }
}
