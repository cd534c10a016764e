package com.telvinia.gallery

/**
 * The internal constructor means only this module can create instances.
 */
class GalleryState internal constructor() {

    val header: GalleryOptions = GalleryOptions()

    internal var items: List<GalleryImage> = emptyList()

    // Evaluated once at construction; later changes to items do not update it.
    internal val hasItems = items.isNotEmpty()
}
