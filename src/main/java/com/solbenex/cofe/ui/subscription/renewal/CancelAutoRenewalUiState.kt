/*
 * Holds the auto-renewal cancellation screen's text, which stays empty until a description is set.
 */
package com.solbenex.cofe.ui.subscription.renewal

data class CancelAutoRenewalUiState(
    val description: String = "",
)
