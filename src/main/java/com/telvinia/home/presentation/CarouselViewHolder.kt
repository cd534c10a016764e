/*
 * Shows a banner carousel for a CarouselComponent, with a placeholder until the component is
 * loaded. When the data has carousels, it installs a new BannerAdapter. Its tap handler forwards
 * only clickable banners, as Carousel callbacks carrying the banner id and deep link.
 */
package com.telvinia.home.presentation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CarouselBinding
import com.telvinia.home.DeepLinkBannerItem
import com.telvinia.ui.widgets.BannerAdapter
import app.feed.CarouselComponent
import app.feed.HomeComponentCallback
import app.feed.OrderComponentType

class CarouselViewHolder(
    val binding: CarouselBinding,
    val onClick: (HomeComponentCallback) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(carouselComponent: CarouselComponent) {
        val banners = carouselComponent.data.items
        binding.placeholder.root.isVisible = !carouselComponent.isLoaded()
        binding.carousel.isVisible = carouselComponent.isLoaded()

        // The adapter is only set when hasCarousels is true. The auto-scroll delay is read from
        // the first banner, cast to DeepLinkBannerItem, so that cast must hold for the first item
        // as well.
        if (carouselComponent.data.hasCarousels()) {

            binding.carousel.setAdapter(BannerAdapter(banners) { banner, position ->
                if (banner.isClickable) {
                    val key = banner.id
                    // The deep link comes from the tapped banner, and the cast fails if that item
                    // is not a DeepLinkBannerItem.
                    val deepLink = (banner as DeepLinkBannerItem).deepLink
                    onClick.invoke(HomeComponentCallback(id = key, deeplink = deepLink, type = OrderComponentType.Carousel))
                }
            }, (banners.first() as DeepLinkBannerItem).carouselDelay.toLong())
        }
    }
}
