/*
 * UI events carrying either an error message to display or a brand id to open.
 */
package com.solbenex.cofe.ui.discovery

import com.telvinia.core.presentation.BaseViewModel

sealed class DiscoveryEffect : BaseViewModel.UiEvent() {
    data class ShowError(val message: String) : DiscoveryEffect()
    data class NavigateToBrand(val brandId: String) : DiscoveryEffect()
}
