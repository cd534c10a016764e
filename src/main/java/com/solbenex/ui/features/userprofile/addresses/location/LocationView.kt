/*
 * Callbacks the location presenter uses to show a geocoded address, an error message or a
 * not-found state.
 */
package com.solbenex.ui.features.userprofile.addresses.location

import presentation.BaseView
import com.telvinia.address.AddressResult

interface LocationView : BaseView{
    fun showAddress(results: AddressResult.Results)
    fun showError(message: String)
    fun showAddressNotFound()
}
