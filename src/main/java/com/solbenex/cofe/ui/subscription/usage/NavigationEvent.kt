package com.solbenex.cofe.ui.subscription.usage

import com.telvinia.core.presentation.BaseViewModel

/**
 * One-off navigation requests sent from the usage screen, and its load error.
 */
sealed class NavigationEvent : BaseViewModel.UiEvent() {

    /**
     * Carries the id of the order behind a usage entry.
     */
    data class NavigateToOrderDetail(val usageOrderId: String) : NavigationEvent()
    data class NavigateToTaxInvoice(val invoiceUrl: String) : NavigationEvent()
    object ShowError : NavigationEvent()
}
