/*
 * Reacts to each AddressSelection in three steps: it titles the map toolbar with the address,
 * reports the address to the view model, and then moves the map to the address's location.
 */
package com.solbenex.cofe.ui.map

import com.telvinia.address.AddressSelection
import kotlinx.coroutines.flow.FlowCollector

internal class AddressSelectionCollector(
    private val fragment: CofeMapFragment
) : FlowCollector<AddressSelection> {
    override suspend fun emit(value: AddressSelection) {
        val address = value.address
        fragment.binding().cofeMapToolbar.setTitle(address.title)
        fragment.viewModel.onAddressSelected(address)
        fragment.showAddress(address.location)
    }
}
