/*
 * When OTP submission fails, launches in viewModelScope, reads the current OTP state and emits a
 * ShowError effect with that state's error message.
 */
package com.solbenex.cofe.ui.auth

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.launch

class OtpEnteredFailureHandler(private val viewModel: AuthViewModel) {
    fun onFailure(error: Failure) {
        viewModel.viewModelScope.launch {
            val state = viewModel.getOtpState()
            val otp = state.getErrorMessage()
            viewModel.emitEvent(AuthEffect.ShowError(otp))
        }
    }
}
