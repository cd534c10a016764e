/*
 * Immutable snapshot of the savings panel: loading and error flags plus display texts, all empty
 * or false by default.
 */
package com.solbenex.cofe.ui.subscription.landingscreen

data class SubscriptionSavedUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val totalSavedText: String = "",
    val totalCupsRedeemedText: String = "",
)
