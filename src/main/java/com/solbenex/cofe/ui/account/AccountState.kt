/*
 * Models the account screen's possible states: an initial placeholder, a signed-in profile with
 * feature flags and subscriptions, or a signed-out view with discovery and banner settings.
 */
package com.solbenex.cofe.ui.account

sealed class AccountState {
    object Initial : AccountState()

    /**
     * Subscriptions default to empty, so callers without subscription data can leave them out.
     */
    data class LoggedIn(
        val name: String,
        val pictureUrl: String,
        val initials: String,
        val isPaymentEnabled: Boolean,
        val isReferralEnabled: Boolean,
        val walletBalance: String,
        val isVerifyEmailShown: Boolean,
        val isSuggestBrandTagEnabled: Boolean,
        val isSubscriptionTagEnabled: Boolean,
        val isSubscriptionEnabled: Boolean,
        val subscriptions: List<SubscriptionItem> = emptyList(),
    ) : AccountState()

    data class LoggedOut(
        val isDiscoveryCreditsEnabled: Boolean = false,
        val discoveryText: String = "",
        val bannerUrl: String = "",
        val isActiveBanner: Boolean = false,
    ) : AccountState()
}
