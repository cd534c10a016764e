/*
 * Display settings for the gallery title and image height; isTitleAvailable is computed from title
 * at construction.
 */
package com.telvinia.gallery

data class GalleryOptions(
    val title: String = "",
    val imageHeight: Int = 0,
    val titleTextColor: Int = android.graphics.Color.WHITE
) {
    val isTitleAvailable = title.isNotEmpty()
}
