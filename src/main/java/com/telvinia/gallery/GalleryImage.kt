/*
 * One gallery entry: an image URL plus a ScaleType, defaulting to an empty URL and None.
 */
package com.telvinia.gallery

data class GalleryImage(
    val url: String = "",
    val scaleType: ScaleType = ScaleType.None
)
