/*
 * Snapshot of what the gallery screen shows, built by GalleryViewModel from GalleryState.
 */
package com.telvinia.gallery

data class GalleryUiState (
    val images: List<GalleryImage> = emptyList(),
    val title: String = "",
    val isPageIndicatorVisible: Boolean = false,
    val isTittleAvailable: Boolean = false
)
