/*
 * Links the address sheet to AddressManager and analytics. It exposes the manager's address flow,
 * turns button taps into SheetState events, and passes the user's selection on to the manager.
 * Each action runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.solbenex.cofe.ui.address

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import com.telvinia.address.Address
import com.telvinia.address.AddressManager
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AddressViewModel(
    private val addressManager: AddressManager,
    private val analytics: TrackerHub
) : BaseViewModel<SheetState>() {

    /**
     * A read-only view of the manager's flow, so collectors get its emissions but can't emit into
     * it.
     */
    val addresses: SharedFlow<List<Address>> = addressManager.addressesFlow.asSharedFlow()

    fun onAddNewAddressClicked() {
        viewModelScope.launch { handleEvent(SheetState.Hidden) }
    }

    fun onChooseOnMapClicked() {
        viewModelScope.launch {
            // The tracking call finishes before the sheet expands, because both run in the same
            // coroutine.
            analytics.trackEvent(AnalyticsEvent.MapEvent.ChooseLocationEvent)
            handleEvent(SheetState.Expanded)
        }
    }

    fun selectAddress(newAddress: Address) {
        viewModelScope.launch { addressManager.selectByUser(newAddress) }
    }
}
