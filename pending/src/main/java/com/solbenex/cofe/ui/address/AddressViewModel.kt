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
) : BaseViewModel<AddressAction>() {

    /**
     * Exposes the manager's address flow directly; this view model holds no copy of the list.
     */
    val addresses: SharedFlow<List<Address>> = addressManager.addressesFlow.asSharedFlow()

    fun onAddNewAddressClicked() {
        viewModelScope.launch { handleAction(AddressAction.AddNewAddress) }
    }

    /**
     * The analytics event is tracked before the action is handled, inside the same coroutine.
     */
    fun onChooseOnMapClicked() {
        viewModelScope.launch {
            analytics.trackEvent(AnalyticsEvent.AddressSheet.ChooseLocationEvent.instance)
            handleAction(AddressAction.ChooseOnMap)
        }
    }

    /**
     * Selection is delegated to the manager; the list updates through the addresses flow rather
     * than a return value.
     */
    fun selectAddress(newAddress: Address) {
        viewModelScope.launch { addressManager.selectByUser(newAddress) }
    }
}
