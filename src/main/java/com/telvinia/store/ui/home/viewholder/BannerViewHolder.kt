/*
 * Binds a sliding banner section to one row: the banners feed the banner view, its clicks reach
 * the row's listener, and the title shows only when the section asks for it.
 */
package com.telvinia.store.ui.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.sections.SingleBanner
import app.sections.SlidingBannerSection

class BannerViewHolder(
    val binding: BannerBinding,
    private val listener: (SingleBanner, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SlidingBannerSection) {
        binding.apply {
            bannerView.setBanners(item.banners)
            // The clicked banner is cast with as, so a banner that is not a SingleBanner throws
            // before the listener runs.
            bannerView.setOnBannerClickedListener { banner, productId ->
                listener(banner as SingleBanner, productId)
            }

            titleText.text = item.title
            titleText.visibility = if (item.isShowTitle) View.VISIBLE else View.GONE
        }
    }
}
