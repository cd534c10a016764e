/*
 * Hands a successful address resend to the view model's address manager, along with true and the
 * stored timeout.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.address.Address

class ResendAddressesHandler(private val viewModel: AuthViewModel, private val timeout: Long) {
    fun onSuccess(addresses: List<Address.CustomerLocationAddress>) {
        viewModel.addressManager.updateAddresses(
            true, timeout = timeout, addresses = addresses)
    }
}
