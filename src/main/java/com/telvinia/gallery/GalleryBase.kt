/*
 * Sealed root type for gallery UI events, used as GalleryViewModel's BaseViewModel event type.
 */
package com.telvinia.gallery

import com.telvinia.core.presentation.BaseViewModel

sealed class GalleryBase : BaseViewModel.UiEvent() {

}
