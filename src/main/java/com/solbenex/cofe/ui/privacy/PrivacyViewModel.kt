/*
 * Runs the accept-privacy use case in the view model scope and turns its result into a one-shot
 * screen event: Completed on success, or an error message on failure.
 */
package com.solbenex.cofe.ui.privacy

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.domain.invoke
import kotlinx.coroutines.launch
import result.Result.ErrorResult
import result.Result.SuccessResult

class PrivacyViewModel(
    private val acceptPrivacyUseCase: SuspendUseCase<Unit, Unit>,
    private val provider: PrivacyPreferences
) :
    BaseViewModel<PrivacyEvent>() {

    fun acceptPrivacy() {
        viewModelScope.launch {
            when (acceptPrivacyUseCase()) {
                is SuccessResult -> {
                    emit(PrivacyEvent.Completed)
                }
                is ErrorResult -> {
                    // The message text comes from the preferences wrapper, not from the error
                    // result.
                    emit(PrivacyEvent.ShowErrorMessage(provider.getDefaultErrorMessage()))
                }
            }
        }
    }
}
