/*
 * Loads the user's wallet for the discovery screen, exposes it as a StateFlow of WalletState, and
 * sends one-off effects through processIntent. The load runs once from init on viewModelScope, and
 * only when the stored session has an id; otherwise state stays at Loading. A failed load sets
 * Empty and sends a ShowError effect with a localized message, while a success sets Success
 * carrying the wallet. Brand clicks are recorded in analytics before a NavigateToBrand effect is
 * sent.
 */
package com.solbenex.cofe.ui.discovery

import app.analytics.TrackerHub
import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import com.solbenex.cofe.ui.wallet.LocalizedWalletStrings as WalletResourceProvider
import app.analytics2.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.repository.UserPreferences
import result.Result
import timber.log.Timber
import app.wallet.Wallet

class DiscoverViewModel(
    private val getWalletUseCase: SuspendUseCase<Unit, Wallet>,
    private val walletResourceProvider: WalletResourceProvider,
    private val dataManager: UserPreferences,
    private val analytics: TrackerHub
) : BaseViewModel<DiscoveryEffect>() {

    /**
     * Starts at Loading, so collectors see Loading until the load finishes, and keep seeing it if
     * no session id exists.
     */
    private val mutableState = MutableStateFlow<WalletState>(WalletState.Loading)
    /**
     * Read-only view of the mutable flow, so only this class can change the state.
     */
    val state: StateFlow<WalletState> = mutableState

    private var walletId: String = ""

    init {
        viewModelScope.launch {
            val sessionInfo = dataManager.sessionInfo
            // Fetch only when a session is available.
            if (sessionInfo?.id != null) {
                getDiscoveryBrands()
            }
        }
    }

    private suspend fun getDiscoveryBrands() {
        // Set back to Loading first, so a repeated load shows the loading state again before the
        // result arrives.
        mutableState.value = WalletState.Loading
        when (val result = getWalletUseCase()) {
            is Result.ErrorResult -> {
                // State becomes Empty before the error effect is sent, so the screen shows its
                // empty state behind the message.
                mutableState.value = WalletState.Empty
                processIntent(DiscoveryEffect.ShowError(walletResourceProvider.getErrorMessage()))
            }
            is Result.SuccessResult -> {
                Timber.d(result.data.toString())
                val wallet = result.data

                walletId = wallet.getBrandCount().toString()

                mutableState.value = WalletState.Success(wallet)
            }
        }
    }

    fun onFullBrandClicked(brandId: String) {
        // The analytics event is recorded on the calling thread, before the navigation effect is
        // sent from the coroutine.
        analytics.trackEvent(
            AnalyticsEvent.TopupEvent.DiscoveryCreditBrandClickEvent(
                brandId
            )
        )

        viewModelScope.launch {
            processIntent(
                DiscoveryEffect.NavigateToBrand(brandId)
            )
        }
    }
}
