package com.telvinia.gallery

/**
 * The internal constructor means only this module can create instances.
 */
class GalleryState internal constructor() {

    val header: GalleryOptions = GalleryOptions()

    internal var items: List<GalleryImage> = emptyList()

    // Read from items each time, so it follows the items set later.
    internal val hasItems get() = items.isNotEmpty()
}
