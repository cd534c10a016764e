/*
 * Lists brands from the GetAllBrandsWithActiveRewards query, each with a localized name and a logo
 * loaded by Coil. A tap passes the brand's id, name and logo to the ScopedPresenter.
 */
package com.solbenex.ui.features.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.GetAllBrandsWithActiveRewardsQuery
import app.ui.binding2.BrandWithActiveRewardBinding
import coil.load
import com.solbenex.helpers.LocalizedTextHelper

/**
 * The brands with an active reward program; a tap opens the brand's rewards through [listener].
 */
class BrandsAdapter(
    private val brands: List<GetAllBrandsWithActiveRewardsQuery.Brand>,
    private val listener: ScopedPresenter
) : RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>() {

    class BrandViewHolder(val binding: BrandWithActiveRewardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandViewHolder(BrandWithActiveRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = brands.size

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        // The name is localized for the row's context; a null result becomes an empty string.
        val name = LocalizedTextHelper.getLocalizedTooltip(holder.itemView.context, brand.name)?.toString().orEmpty()
        // The profile photo is used first, then the favicon. With neither, the logo is an empty
        // string, and that is also what the listener receives.
        val logo = brand.profilePhoto ?: brand.favicon ?: ""
        holder.binding.vendorNameText.text = name
        holder.binding.vendorLogo.load(logo)
        // The listener gets exactly the name and logo the row shows.
        holder.binding.root.setOnClickListener { listener.onBrandSelected(brand.id, name, logo) }
    }
}
