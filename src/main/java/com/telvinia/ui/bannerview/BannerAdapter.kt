/*
 * Supplies banner cards to a RecyclerView-based pager. Each new holder gets an inflated card and
 * the shared click callback, and binding hands the item at that position to the holder.
 */
package com.telvinia.ui.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding

class BannerAdapter(
    var banners: List<BannerItem>,
    val onClicked: (item: BannerItem, index: Int) -> Unit,
) : RecyclerView.Adapter<BannerViewHolder>() {

    fun updateBanners(banners: List<BannerItem>) {
        this.banners = banners
        // Every holder rebinds on each update, because the new list is not diffed against the old
        // one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = CardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding, onClicked)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banners[position])
    }
}
