/*
 * Lists the events the wallet screen sends to its view model; events without data are singletons,
 * while data classes carry a brand id, the current country or the top-up to act on.
 */
package com.solbenex.cofe.ui.wallet

import app.wallet.TopUp
import com.telvinia.core.presentation.BaseViewModel

sealed class WalletAction : BaseViewModel.UiEvent() {
    object OnInit : WalletAction()
    data class NavigateToBrand(val brandId: String) : WalletAction()
    object OnRefresh : WalletAction()
    object OnRetry : WalletAction()
    data class OnChangeCurrency(val currentCountry: String) : WalletAction()
    data class OpenPaymentForLoyaltyTier(val topup: TopUp) : WalletAction()
    object OnBack : WalletAction()
}
