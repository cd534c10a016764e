/*
 * Holds a loaded address view item as one checkout state value, derived from CheckoutConstants.
 */
package com.telvinia.store.ui.storecheckout

import app.address.AddressViewItem

data class AddressSuccessState(val address: AddressViewItem) : CheckoutConstants()
