/*
 * Feeds banners to a RecyclerView and hands the click callback to each view holder it creates. The
 * list is padded with a copy of the last banner in front and a copy of the first banner at the
 * end.
 */
package com.telvinia.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding
import com.telvinia.ui.bannerview.BannerItem

internal class BannerAdapter(
    banners: List<BannerItem>,
    val onClicked: (item: BannerItem, position: Int) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * [A, B, C] becomes [C, A, B, C, A], so the item count is the input size plus two; an empty
     * input throws on last().
     */
    val banners = listOf(banners.last()) + banners + listOf(banners.first())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val root = LayoutInflater.from(parent.context)
        val binding = CardImageBinding.inflate(root, parent, false)
        return BannerViewHolder(binding = binding, onItemClicked = onClicked)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banners[position])
    }

    override fun getItemCount() = banners.size
}
