/*
 * Wraps a saved customer location as a list entry, typed by the SAVED_ADDRESS ordinal and
 * identified by the address's own id.
 */
package com.solbenex.ui.features.userprofile.addresses.list

import app.address.list.AddressItem
import com.telvinia.address.Address
import com.solbenex.helpers.PaymentTypes

class SavedAddressItem(val address: Address.CustomerLocationAddress) : AddressItem {
    override val type: Int get() = PaymentTypes.AddressOption.SAVED_ADDRESS.ordinal
    override val id: String get() = address.id
}
