/*
 * After the OTP is accepted, launches in viewModelScope to emit a NavigateToHome effect carrying
 * the auth request's key.
 */
package com.solbenex.cofe.ui.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OtpEnteredSuccessHandler(private val viewModel: AuthViewModel) {
    fun onSuccess(result: Unit) {
        viewModel.viewModelScope.launch {
            viewModel.emitEvent(
                AuthEffect.NavigateToHome(viewModel.authRequest.key)
            )
        }
    }
}
