/*
 * Defines the one-off UI events the gift card screen receives: loading, completion, idle, or an
 * error message.
 */
package com.solbenex.cofe.ui.giftcard

import com.telvinia.core.presentation.BaseViewModel

sealed class GiftCardEffect : BaseViewModel.UiEvent() {
    object Loading : GiftCardEffect()

    object Completed : GiftCardEffect()

    object Idle : GiftCardEffect()

    data class ShowError(val message: String) : GiftCardEffect()
}
