/*
 * Screen states for the campaign card: loading, nothing to show, or loaded campaign details with
 * the customer's login flag.
 */
package com.solbenex.cofe.ui.discovery

import app.discovery.CampaignDetails

sealed class DiscoveryUiState {
    object Loading : DiscoveryUiState()
    object Initial : DiscoveryUiState()
    data class DiscoveryCreditState(val discoveryCredit: CampaignDetails, val isCustomerLoggedIn: Boolean) : DiscoveryUiState()
}
