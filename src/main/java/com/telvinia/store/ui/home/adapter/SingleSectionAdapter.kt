/*
 * Presents a SlidingBannerSection as one row inflated from BannerBinding. The BannerViewHolder
 * gets the whole section on bind and, at creation, a listener taking the tapped SingleBanner with
 * an Int that the holder supplies.
 */
package com.telvinia.store.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.sections.SingleBanner
import app.sections.SlidingBannerSection
import com.telvinia.store.ui.home.viewholder.BannerViewHolder

class SingleSectionAdapter(private val section: SlidingBannerSection, private val listener: (SingleBanner, Int) -> Unit): RecyclerView.Adapter<BannerViewHolder>() {
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(section)
    }

    /**
     * One row for the whole section, however many banners it holds.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BannerBinding.inflate(inflater, parent, false)
        return BannerViewHolder(binding, listener)
    }
}
