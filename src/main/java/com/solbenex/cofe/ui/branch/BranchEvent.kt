/*
 * Sealed UI events for this screen's view model.
 */
package com.solbenex.cofe.ui.branch

import com.telvinia.core.presentation.BaseViewModel

sealed class BranchEvent : BaseViewModel.UiEvent() {
    /**
     * A singleton with no payload.
     */
    object Initial : BranchEvent()
}
