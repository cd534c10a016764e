/*
 * A fixed list entry for adding an address, typed by the ADD_NEW_ADDRESS ordinal and carrying an
 * empty id.
 */
package com.solbenex.ui.features.userprofile.addresses.list

import app.address.list.AddressItem
import com.solbenex.helpers.PaymentTypes

class AddNewAddressItem : AddressItem {
    override val type: Int get() = PaymentTypes.AddressOption.ADD_NEW_ADDRESS.ordinal
    override val id: String get() = ""
}
