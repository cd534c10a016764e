/*
 * Actions the campaign info view model dispatches when its buttons are clicked.
 */
package com.solbenex.cofe.ui.discovery

import com.telvinia.core.presentation.BaseViewModel

sealed class DiscoveryAction : BaseViewModel.UiEvent() {

    object DiscoverCofeClicked : DiscoveryAction()

    object SignUpClicked : DiscoveryAction()
}
