/*
 * Builds localized arrival labels for checkout: one with a minutes count inserted as text, and one
 * with fixed wording.
 */
package com.solbenex.ui.features.checkout

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as LocalizedFormatter

class CheckoutLabelFormatter(context: Context) : LocalizedFormatter(context) {
    fun arrivalMinutesText(time: Int): String = localizedContext.getString(R.string.checkout_arrival_mins_option, time.toString())

    fun arrivalHereText(): String = localizedContext.getString(R.string.checkout_arrival_here_option)
}
