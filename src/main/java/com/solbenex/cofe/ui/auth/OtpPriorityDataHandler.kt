/*
 * When OTP providers have loaded, launches in viewModelScope and emits the providers, with
 * hasError false, to the view model's mutable timer state.
 */
package com.solbenex.cofe.ui.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.phone.OtpProviderInfo

class OtpPriorityDataHandler(private val viewModel: AuthViewModel) {
    fun onSuccess(providers: List<OtpProviderInfo>) {
        viewModel.viewModelScope.launch {
            viewModel.getMutableTimerState().emit(
                OtpState.OtpProviderData(hasError = false, items = providers)
            )
        }
    }
}
