/*
 * Picks the address to show at checkout from a stored list. It publishes AddressSuccessState or
 * Empty on a no-replay shared flow, so an event emitted before anyone collects is dropped. Matches
 * are limited to addresses whose isoCode equals the selected country's code.
 */
package com.telvinia.store.ui.storecheckout.address

import app.address.AddressMapper
import app.checkout.CheckoutStore
import com.telvinia.core.ext.isNotNullOrBlank
import com.telvinia.store.ui.storecheckout.AddressSuccessState
import com.telvinia.store.ui.storecheckout.CheckoutConstants
import com.telvinia.store.ui.storecheckout.Empty
import com.telvinia.store.ui.storecheckout.address.model.RemoteStoreAddress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StoreCheckoutAddressHelper(private val storeCache: CheckoutStore, private val mapper: AddressMapper,
                                 coroutineDispatcher: CoroutineDispatcher) {
    var addresses: List<RemoteStoreAddress>? = null
    private var selectedAddressId: String? = null
    private val mutableEvents = MutableSharedFlow<CheckoutConstants>()
    val events: SharedFlow<CheckoutConstants> = mutableEvents.asSharedFlow()
    private val scope = CoroutineScope(coroutineDispatcher)

    // Prefers the default address in the selected country, then the first address in that country
    private fun findDefaultAddressInZone() {
        (addresses?.find { it.isDefault && it.isInCurrentStore() })?.let {
            setAddress(it)
            return
        }
        (addresses?.find { it.isInCurrentStore() })?.let {
            setAddress(it)
            selectedAddressId = it.id
        } ?: scope.launch { mutableEvents.emit(Empty) }
    }

    private fun RemoteStoreAddress.isInCurrentStore() =
        isoCode == storeCache.getSelectedCountry()?.code

    private fun setAddress(address: RemoteStoreAddress) {
        // Maps using the previous selection, then stores the mapped item's id as the new selection
        // before emitting it.
        mapper.toAddressViewItem(address, selectedAddressId).run {
            selectedAddressId = id
            scope.launch { mutableEvents.emit(AddressSuccessState(this@run)) }
        }
    }

    fun emitNoAddress() {
        scope.launch { mutableEvents.emit(Empty) }
    }

    /**
     * Stores the list and id even without a match. It returns true and emits only if the id exists
     * in the current country; an id from another country returns false and emits nothing.
     */
    fun onAddressSelected(list: List<RemoteStoreAddress>, selectedId: String): Boolean {
        this.addresses = list
        this.selectedAddressId = selectedId
        val address =
            list.find { it.id == selectedId && it.isInCurrentStore() }
        address?.let {
            scope.launch {
                mapper.toAddressViewItem(it, selectedId).run {
                    mutableEvents.emit(AddressSuccessState(this))
                }
            }
            return true
        }
        return false
    }

    fun loadAddresses(list: List<RemoteStoreAddress>) {
        addresses = list
        // A null cart state, a null or blank id, or an id missing from the current country all
        // fall back to findDefaultAddressInZone.
        storeCache.getCartState()?.selectedAddressId?.run {
            if (isNotNullOrBlank()) {
                addresses?.find { it.id == this && it.isInCurrentStore() }?.let {
                    setAddress(it)
                } ?: findDefaultAddressInZone()
            } else findDefaultAddressInZone()
        } ?: findDefaultAddressInZone()
    }
}
