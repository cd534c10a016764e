/*
 * Events the product screen sends once: going back, an option picked within its set, and an image
 * tapped, given by its URL.
 */
package com.solbenex.ui.features.checkout.product

import com.telvinia.core.presentation.BaseViewModel

/**
 * One-off events of the product screen.
 */
sealed class ProductAction : BaseViewModel.UiEvent() {
    object Back : ProductAction()
    data class OptionSelected(val optionSet: OptionSetViewItem, val option: OptionItem) : ProductAction()
    data class ImageClicked(val imageUrl: String) : ProductAction()
}
