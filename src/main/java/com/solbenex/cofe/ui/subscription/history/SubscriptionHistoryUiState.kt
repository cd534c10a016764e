/*
 * Immutable snapshot of the history screen whose defaults describe a screen with nothing loaded
 * yet; the view model moves between states by copying it.
 */
package com.solbenex.cofe.ui.subscription.history

import com.solbenex.cofe.ui.subscription.model.MySubscriptionInfo

data class SubscriptionHistoryUiState(
    val hasError: Boolean = false,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val headerTitleText: String = "",
    val totalSavedText: String = "",
    val subscriptionHistory: MySubscriptionInfo = MySubscriptionInfo(),
    val countryFlag: String = "",
    val countryText: String = "",
    val errorText: String = ""
) {
    /**
     * Declared in the body, so it is left out of equals, copy and toString, and is recomputed from
     * the list on every copy.
     */
    val hasSubscriptions: Boolean = subscriptionHistory.mySubscriptions.isNotEmpty()
}
