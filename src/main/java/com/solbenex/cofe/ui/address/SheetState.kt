/*
 * Two data-less UI events for a sheet: expanded or hidden.
 */
package com.solbenex.cofe.ui.address

import com.telvinia.core.presentation.BaseViewModel

sealed class SheetState : BaseViewModel.UiEvent() {
    object Expanded : SheetState()
    object Hidden : SheetState()
}
