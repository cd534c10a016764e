/*
 * Sealed root, a BaseViewModel.UiEvent, for the product sort screen's events.
 */
package com.telvinia.store.ui.productsort

import com.telvinia.core.presentation.BaseViewModel

sealed class ProductSortEvent : BaseViewModel.UiEvent() {

}
