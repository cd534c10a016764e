package app.feed

import com.telvinia.home.DeepLinkBannerItem

/**
 * items is built once when the object is created, in list order; sortOrder is not applied here.
 */
data class CarouselData(val carousels: List<CarouselItem> = listOf()) {
    // One banner per carousel item; only items with a deeplink are clickable.
    val items: List<DeepLinkBannerItem> =
        carousels.map {
            DeepLinkBannerItem(
                it.deeplink,
                it.deeplink.isNotEmpty(),
                it.id,
                it.image,
                it.carouselDelay
            )
        }

    /**
     * False for the default, empty carousel list.
     */
    fun hasCarousels(): Boolean =
        carousels.isNotEmpty()
}
