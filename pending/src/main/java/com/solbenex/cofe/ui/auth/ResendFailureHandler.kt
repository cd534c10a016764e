/*
 * Reports a failed resend to the address manager as an empty address list, with true and the
 * timeout.
 */
package com.solbenex.cofe.ui.auth

import com.telvinia.core.domain.Failure

class ResendFailureHandler(private val viewModel: AuthViewModel, private val timeout: Long) {
    fun onFailure(error: Failure) {
        viewModel.addressManager.updateAddresses(true, timeout, listOf())
    }
}
