/*
 * UI state with a single case holding the addresses to show.
 */
package com.solbenex.cofe.ui.address

import com.telvinia.address.Address

sealed class AddressState {
    data class Addresses(val addresses: List<Address>) : AddressState()
}
