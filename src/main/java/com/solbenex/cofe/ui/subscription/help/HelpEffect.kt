/*
 * One-off UI events: a data-less Empty or an error carrying its message text.
 */
package com.solbenex.cofe.ui.subscription.help

import com.telvinia.core.presentation.BaseViewModel

sealed class HelpEffect: BaseViewModel.UiEvent() {
    object Empty : HelpEffect()
    data class ShowError(val message: String) : HelpEffect()
}
