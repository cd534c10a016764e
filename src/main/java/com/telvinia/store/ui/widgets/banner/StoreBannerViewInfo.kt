/*
 * Holds the message and optional image that setBannerInfo applies to a banner.
 */
package com.telvinia.store.ui.widgets.banner

import app.image.ImageSource

data class StoreBannerViewInfo(
    val message: String,
    val image: ImageSource?
) {

    override fun toString(): String {
        return "StoreBannerViewInfo(message=$message, image=$image)"
    }
}
