/*
 * Defines one-off UI events for the renewal flow, built on BaseViewModel's UiEvent type.
 */
package com.solbenex.cofe.ui.subscription.renewal

import com.telvinia.core.presentation.BaseViewModel

sealed class RenewalEvent : BaseViewModel.UiEvent() {
    /**
     * Every field has a default, so NavigateBack() with no arguments is valid.
     */
    data class NavigateBack(
        val subscriptionId: String = "",
        val isSubscriptionRedeemed: Boolean = false,
        val subscriptionDescription: String = "",
        val iconUrl: String = ""
    ): RenewalEvent()
}
