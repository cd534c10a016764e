/*
 * Keeps a suggestion form in memory, republishes its validity as UI state after each edit, and
 * submits it through the use case. Each setter replaces the form with an updated copy, then pushes
 * Initial with the current validity. Submission shows Loading until the use case's callback
 * restores Initial and emits either an error event or a completion event.
 */
package com.solbenex.cofe.ui.suggest

import androidx.lifecycle.viewModelScope
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SuggestViewModel(
    private val suggestBrandUseCase: SuggestUseCase,
    private val suggestResourceProvider: SuggestStrings,
) : BaseViewModel<SuggestEvent>() {
    private val mutableState = MutableStateFlow<SuggestUiState>(
        SuggestUiState.Initial()
    )
    val state: StateFlow<SuggestUiState> = mutableState.asStateFlow()
    /**
     * Replaced with a copy on each edit, and this is what onSubmitClicked sends.
     */
    private var form = SuggestRequest()

    fun setLocation(location: String) {
        form = form.copy(location = location)
        updateState()
    }

    fun setName(name: String) {
        form = form.copy(name = name)
        updateState()
    }

    fun setConfirmed(confirmed: Boolean) {
        form = form.copy(isOwner = confirmed)
        updateState()
    }

    fun onSubmitClicked() {
        viewModelScope.launch {
            mutableState.value = SuggestUiState.Loading
            // The callback first resets state to Initial, so Loading ends whatever the outcome.
            suggestBrandUseCase.execute(form) { result ->
                updateState()
                result.fold(
                    ifLeft = {
                        viewModelScope.launch {
                            // Validation failures get their own message, and every other failure
                            // maps to the generic submit error.
                            if (it is SuggestFailure.InvalidRequest) {
                                emit(SuggestEvent.ShowError(suggestResourceProvider.getValidationErrorMessage()))
                            } else {
                                emit(SuggestEvent.ShowError(suggestResourceProvider.getSubmitErrorMessage()))
                            }
                        }
                    },
                    ifRight = {
                        viewModelScope.launch { emit(SuggestEvent.Completed) }
                    },
                )
            }
        }
    }

    private fun updateState() {
        mutableState.value = SuggestUiState.Initial(form.isValid())
    }
}
