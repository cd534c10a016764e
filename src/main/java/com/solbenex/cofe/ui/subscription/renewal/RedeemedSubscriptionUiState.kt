/*
 * Screen state for a redeemed subscription: description text plus error and loading flags.
 */
package com.solbenex.cofe.ui.subscription.renewal

data class RedeemedSubscriptionUiState(
    val description: String = "",
    val hasError: Boolean = false,
    val isLoading: Boolean = false
)
