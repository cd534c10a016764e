/*
 * UI events for going back from the offers screen or opening one product's details by its id.
 */
package com.telvinia.store.ui.offers

import com.telvinia.core.presentation.BaseViewModel

sealed class OffersNavigation : BaseViewModel.UiEvent() {
    object NavigateBack : OffersNavigation()
    data class NavigateToProductDetails(val productId: String) : OffersNavigation()
}
