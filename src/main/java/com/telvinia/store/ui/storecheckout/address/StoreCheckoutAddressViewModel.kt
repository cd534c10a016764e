package com.telvinia.store.ui.storecheckout.address

import androidx.lifecycle.viewModelScope
import app.address.AddressMapper
import app.checkout.CheckoutStore
import com.telvinia.core.presentation.BaseViewModel
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress
import com.telvinia.store.ui.storecheckout.address.usecase.GetUserAddressesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing address selection during store checkout.
 * 
 * Loads the user's addresses, exposes them as UI state and tells a newly
 * added address apart from the ones loaded before.
 * 
 */
class StoreCheckoutAddressViewModel(

    private val getUserAddressesUseCase: GetUserAddressesUseCase,
    private val mapper: AddressMapper,
    private val storeCache: CheckoutStore,
    private val addressHelper: StoreCheckoutAddressHelper

) : BaseViewModel<StoreAddressEvent>() {

    /**
     * Starts empty, as before any load has run.
     */
    private val _stateFlow = MutableStateFlow<AddressUiState>(AddressUiEmpty)
    val stateFlow = _stateFlow.asStateFlow()

    // Addresses from the last successful load; empty until `getUserAddresses()` has loaded them.
    var addresses: List<RemoteStoreAddress> = emptyList()

    // Returns the first address whose identifier occurs in only one of the two lists.
    private fun findUniqueAddress(first: List<RemoteStoreAddress>, second: List<RemoteStoreAddress>): RemoteStoreAddress? {
        // Identifiers seen twice are in both lists, so they drop out. Example: old [a, b] and new
        // [a, b, c] leave c. With two or more one-sided identifiers, the first in old-then-new
        // order wins, so a removed address is picked before an added one.
        return (first + second)
            .groupBy { it.id }
            .filter { (_, group) -> group.size == 1 } // Keep only unique items
            .values
            .flatten()
            .firstOrNull()
    }

    /**
     * Loads the user's addresses and determines which address is selected.
     * 
     * When [isNewAddress] is set, the address missing from the previous list is
     * selected and announced; otherwise the address selected in the store cache is used.
     * 
     */
    fun getUserAddresses(isNewAddress: Boolean = false) {
        // Clears the previous list from the UI before the reload starts.
        _stateFlow.update { AddressUiLoading }
        viewModelScope.launch {
            val storeAddressesFlow = getUserAddressesUseCase(Unit)
            // `collectLatest` cancels handling of an older emission when a newer one arrives, so
            // state comes from the latest list.
            storeAddressesFlow.collectLatest {
                it.fold(
                    ifRight = { newList ->

                        // Only a newly added address triggers a selection event
                        var shouldSelect = false
                        val defaultSelected = if (isNewAddress) {

                            // The new address is the one not contained in the previously loaded list
                            val finalFullList = findUniqueAddress(addresses, newList)?.id
                            // No one-sided identifier, or an empty one, means nothing new was
                            // found, so no selection event is sent.
                            shouldSelect = !finalFullList.isNullOrEmpty()
                            finalFullList
                        } else {
                            // Null when the cart state is missing, so no item is passed a selected
                            // identifier.
                            storeCache.getCartState()?.selectedAddressId
                        }

                        val uiItems = newList.map { address ->
                            mapper.toAddressViewItem(address, defaultSelected)
                        }

                        _stateFlow.tryEmit(AddressUiSuccess(uiItems))
                        // Share the loaded list with the helper
                        addressHelper.loadAddresses(newList)
                        // Keep the list to detect a newly added address on the next load
                        addresses = newList

                        if (shouldSelect && defaultSelected != null) {
                            // Runs in its own coroutine so `dispatch` does not hold up collection
                            // of the next emission.
                            viewModelScope.launch { dispatch(StoreAddressSelected(defaultSelected) ) }
                        }
                    },
                    ifLeft = {
                        _stateFlow.tryEmit(AddressUiEmpty)
                    }
                )
            }
        }
    }
}
