/*
 * One-off UI event: Proceed, emitted after the change-number tap is tracked.
 */
package com.solbenex.cofe.ui.phone

import com.telvinia.core.presentation.BaseViewModel

sealed class PhoneUiEvent : BaseViewModel.UiEvent() {
    object Proceed : PhoneUiEvent()
}
