/*
 * Koin module with one GalleryState per named scope, shared by every GalleryViewModel the factory
 * builds, because getOrCreateScope reuses the scope id.
 */
package com.telvinia.gallery

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val SCOPE_NAME = "SCOPE_GALLERY"

val galleryModule = module {
    scope(named(SCOPE_NAME)) {
        scoped { GalleryState() }
    }

    factory {
        val scope = getKoin().getOrCreateScope(SCOPE_NAME, named(SCOPE_NAME))
        GalleryViewModel(scope.get())
    }
}
