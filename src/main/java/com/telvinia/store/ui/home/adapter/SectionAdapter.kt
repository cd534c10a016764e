/*
 * Shows one banner section as a one-row list. The row inflates the banner layout with the given
 * click callback, and binding hands the same section to the holder whatever the position.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductBannerBinding
import app.sections.SingleBanner
import app.sections.SingleBannerSection

class SectionAdapter(
    private val section: SingleBannerSection,
    private val onItemClick: (SingleBanner) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ProductBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding, onItemClick)
    }

    override fun getItemCount() = 1

    /**
     * The position is ignored because getItemCount always reports a single row.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, pos: Int) = holder.bind(section)
}
