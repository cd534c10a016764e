/*
 * Holds one banner's image source, clickability, delay and click type.
 */
package com.telvinia.ui.bannerview

open class BannerItem(
    val id: String,
    val imageUrl: String = "",

    val isClickable: Boolean = true,
    val carouselDelay: Int = -1,
    val clickType: BannerClickType = BannerClickType.Unknown
) {
    /**
     * Always builds a plain BannerItem, even when called on a subclass.
     */
    fun copy(): BannerItem = BannerItem(id, imageUrl, isClickable, carouselDelay, clickType)
}
