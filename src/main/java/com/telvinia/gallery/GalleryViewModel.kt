/*
 * Turns the shared GalleryState into a GalleryUiState once, at construction, and exposes it as a
 * read-only StateFlow.
 */
package com.telvinia.gallery

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GalleryViewModel(private val gallery: GalleryState) : BaseViewModel<GalleryBase>() {
    private val mutableState = MutableStateFlow(GalleryUiState())
    /**
     * Collectors see the default empty GalleryUiState until the launched fetch assigns a value.
     */
    val uiState: StateFlow<GalleryUiState> = mutableState.asStateFlow()



    private fun fetchImages() {
        viewModelScope.launch {
            mutableState.value = GalleryUiState(
                images = gallery.items,
                title = gallery.header.title,
                isPageIndicatorVisible = gallery.hasItems,
                isTittleAvailable = gallery.header.isTitleAvailable
            )
        }
    }

    /**
     * init runs after the property initializers above, so mutableState already exists when
     * fetchImages writes to it.
     */
    init {
        fetchImages()
    }
}
