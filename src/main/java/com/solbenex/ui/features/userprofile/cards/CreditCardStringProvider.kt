/*
 * Gives the card screens localized text taken from the wrapped localized context.
 */
package com.solbenex.ui.features.userprofile.cards

import android.content.Context
import com.solbenex.R
import com.telvinia.core.resource.LocalizedContextWrapper as BaseStringProvider

class CreditCardStringProvider(
    context: Context
) : BaseStringProvider(context) {

    /**
     * These are getters, so each access reads the resource again from the current localized
     * context.
     */
    val noSavedCardsMessage: String get() = localizedContext.getString(R.string.no_saved_credit_cards)

    val genericErrorMessage: String get() = localizedContext.getString(R.string.error_unknown)

    /**
     * The last four digits fill the format argument of the card_card_last_four string.
     */
    fun formatLastFour(lastFour: String): String =
        localizedContext.getString(R.string.card_card_last_four, lastFour)
}
