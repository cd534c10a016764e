/*
 * Shows one banner section: sets the title and shows or hides it by the section's flag, loads the
 * banner image with a crossfade and placeholder, and passes image taps to the callback.
 */
package com.telvinia.store.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.solbenex.R
import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show
import app.binding.ProductBannerBinding
import app.sections.SingleBanner
import app.sections.SingleBannerSection

class BannerViewHolder(
    val binding: ProductBannerBinding,
    private val onItemClick: (SingleBanner) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SingleBannerSection) {
        binding.apply {
            bannerTitle.text = item.title
            if (item.isShowTitle) bannerTitle.show() else bannerTitle.hide()
            productImageView.load(item.banner.url) {
                crossfade(true)
                placeholder(R.drawable.bannerPlaceholder)
            }
            // The listener is set again on each bind, so a recycled holder reports the section it
            // was last bound to.
            productImageView.setOnClickListener { handleClick(item) }
        }
    }

    private fun handleClick(item: SingleBannerSection) {
        onItemClick(item.banner)
    }
}
