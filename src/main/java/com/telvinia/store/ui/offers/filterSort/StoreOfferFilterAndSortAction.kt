/*
 * One-time UI event that the view model's clearFilter sends to ask for the offer filter to be
 * cleared.
 */
package com.telvinia.store.ui.offers.filterSort

import com.telvinia.core.presentation.BaseViewModel

sealed class StoreOfferFilterAndSortAction : BaseViewModel.UiEvent() {
    object ClearFilter : StoreOfferFilterAndSortAction()
}
