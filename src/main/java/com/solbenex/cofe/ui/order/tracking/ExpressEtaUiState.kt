/*
 * Holds the express ETA text for the tracking screen; it is empty until set.
 */
package com.solbenex.cofe.ui.order.tracking

data class ExpressEtaUiState(val expressEtaDifference: String = "")
