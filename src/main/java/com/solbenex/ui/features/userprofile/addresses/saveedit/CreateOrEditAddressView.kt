/*
 * Contract for an address create-or-edit screen: loading state, messages, going back, building the
 * form from country address fields, setting per-field values and errors, and prefilling from a
 * saved address.
 */
package com.solbenex.ui.features.userprofile.addresses.saveedit

import presentation.BaseView
import com.telvinia.address.Address
import com.telvinia.address.AddressResult
import com.telvinia.country.CountryAddressField

interface AddressEditView: BaseView {
    fun hideLoading()
    fun showLoading()
    fun showMessage(message: String?)
    fun navigateBack()
    fun showTitle(title: String)
    fun showAddressFields(title: String, addressResults: AddressResult.Results?, addressFields: List<CountryAddressField>)
    fun showFieldValue(fieldId: String, text: String?)
    fun showFieldError(fieldId: String)
    fun populateFields(address: Address.CustomerLocationAddress, addressFields: List<CountryAddressField>)
}
