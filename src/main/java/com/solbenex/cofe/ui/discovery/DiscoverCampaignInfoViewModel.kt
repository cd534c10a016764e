/*
 * Loads the discovery campaign card's data and reports it through a state flow. When an address is
 * selected, it shows Loading, fetches campaign details for that address's country, then checks
 * whether the customer is logged in. The result becomes a credit state, or Initial on failure.
 * With no address it stays Initial. Click handlers log an analytics event and dispatch the
 * matching DiscoveryAction.
 */
package com.solbenex.cofe.ui.discovery

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.discovery.CampaignDetails
import com.telvinia.address.AddressManager
import com.telvinia.core.ext.orFalse
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.discovery.domain.GetDiscoveryCountryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import result.Result
import result.getOrNull

class DiscoverCampaignInfoViewModel internal constructor(
    private val getDiscoveryCreditsCase: SuspendUseCase<GetDiscoveryCountryUseCase.Params, CampaignDetails>,
    private val getLoggedInCustomerUserCase: SafeUseCase<Unit, Boolean>,
    private val analytics: TrackerHub,
    private val addressManager: AddressManager,
) : BaseViewModel<DiscoveryAction>()  {

    private val mutableState = MutableStateFlow<DiscoveryUiState>(DiscoveryUiState.Initial)
    val state: StateFlow<DiscoveryUiState> = mutableState

    init {
        // The check keeps requireSelectedAddress from being reached when no address is selected.
        if(addressManager.hasSelectedAddress){
            val params = GetDiscoveryCountryUseCase.Params(addressManager.requireSelectedAddress().countryCode)
            mutableState.value = DiscoveryUiState.Loading
            viewModelScope.launch {
                val result = getDiscoveryCreditsCase(params)
                // On a failed result the state returns to Initial, as when no address is selected.
                when (result) {
                    is Result.SuccessResult -> {
                        // The login check runs only after the campaign loads. A failed or null
                        // login result counts as logged out, so the card still shows.
                        val isLoggedIn = getLoggedInCustomerUserCase(Unit).getOrNull().orFalse()
                        mutableState.value = DiscoveryUiState.DiscoveryCreditState(result.data, isLoggedIn)
                    }
                    else -> mutableState.value = DiscoveryUiState.Initial
                }
            }
        } else {
            mutableState.value = DiscoveryUiState.Initial
        }
    }

    fun onDiscoveryCampaignSignUpClicked() {
        // The event is logged at once on the click, outside the coroutine that dispatches the
        // action.
        analytics.trackEvent(AnalyticsEvent.HomeEvent.DiscoveryCampaignSignUpClickEvent)
        viewModelScope.launch {
            dispatchAction(DiscoveryAction.SignUpClicked)
        }
    }

    fun onDiscoverCofeClicked() {
        viewModelScope.launch {
            // Here logging happens inside the coroutine, just before dispatch, unlike the sign-up
            // handler.
            analytics.trackEvent(AnalyticsEvent.HomeEvent.DiscoveryCampaignInfoClickEvent)
            dispatchAction(DiscoveryAction.DiscoverCofeClicked)
        }
    }
}
