/*
 * Sends the continue-to-branch-menu message to Timber; its signature fits a dialog button
 * callback.
 */
package com.solbenex.ui.features.brandLocationMenu

import com.solbenex.ui.dialog.CofeDialogBuilder
import timber.log.Timber

internal fun logContinueClick(onPositive: CofeDialogBuilder) {
    Timber.k("Continue to Branch Menu clicked")
}
