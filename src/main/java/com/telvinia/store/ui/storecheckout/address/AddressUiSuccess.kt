/*
 * State carrying the list of address items to display.
 */
package com.telvinia.store.ui.storecheckout.address

import app.address.AddressViewItem

data class AddressUiSuccess(val list: List<AddressViewItem>) : AddressUiState()
