/*
 * When loading OTP providers fails, emits provider data with hasError true and an empty item list
 * to the mutable timer state.
 */
package com.solbenex.cofe.ui.auth

import androidx.lifecycle.viewModelScope
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.launch

class OtpPriorityFailureHandler(private val viewModel: AuthViewModel) {
    fun onFailure(error: Failure) {
        viewModel.viewModelScope.launch {
            viewModel.getMutableTimerState().emit(
                OtpState.OtpProviderData(hasError = true, items = listOf())
            )
        }
    }
}
