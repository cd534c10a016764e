/*
 * One-off UI events for the suggestion form: show an error message, or completion.
 */
package com.solbenex.cofe.ui.suggest

import com.telvinia.core.presentation.BaseViewModel

sealed class SuggestEvent : BaseViewModel.UiEvent() {
    data class ShowError(val message: String) : SuggestEvent()
    object Completed : SuggestEvent()
}
