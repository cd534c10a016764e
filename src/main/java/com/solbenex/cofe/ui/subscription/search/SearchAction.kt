/*
 * One-off events the brand search emits: open a brand's available plans, or clear the search text.
 */
package com.solbenex.cofe.ui.subscription.search

import com.telvinia.core.presentation.BaseViewModel

sealed class SearchAction : BaseViewModel.UiEvent() {
    data class NavigateToAvailablePlans(val brandId: String) : SearchAction()
    object ClearTextAction: SearchAction()
}
