/*
 * Scaling modes a GalleryImage may request; None is the GalleryImage default.
 */
package com.telvinia.gallery

enum class ScaleType {
    Crop,
    Fit,
    None
}
