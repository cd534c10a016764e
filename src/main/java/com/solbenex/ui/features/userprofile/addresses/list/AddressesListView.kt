/*
 * The screen receives the combined list of address entries to render.
 */
package com.solbenex.ui.features.userprofile.addresses.list

import app.address.list.AddressItem
import presentation.BaseView

interface AddressesListView : BaseView {
    fun showAddresses(address: List<AddressItem>)
}
