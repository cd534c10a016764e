/*
 * Banner item that also carries a deep link; its other arguments pass to BannerItem, and
 * carouselDelay defaults to -1.
 */
package com.telvinia.home

import com.telvinia.ui.bannerview.BannerItem

class DeepLinkBannerItem(
    val deepLink: String,
    isClickable: Boolean,
    id: String,
    imageUrl: String,
    carouselDelay: Int = -1,
) : BannerItem(
    id,
    imageUrl,
    isClickable,
    carouselDelay
)
