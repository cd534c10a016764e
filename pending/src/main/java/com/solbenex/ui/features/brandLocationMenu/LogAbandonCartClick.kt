/*
 * Sends the abandon-cart message to Timber; its signature fits a dialog button callback.
 */
package com.solbenex.ui.features.brandLocationMenu

import com.solbenex.ui.dialog.CofeDialogBuilder
import timber.log.Timber

internal fun logAbandonCartClick(onNegative: CofeDialogBuilder) {
    Timber.k("Abandon Cart clicked")
}
