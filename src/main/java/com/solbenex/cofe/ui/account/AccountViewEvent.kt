/*
 * Enumerates the one-off UI events the account screen's view model can emit, as subclasses of
 * BaseViewModel.UiEvent. Data classes carry the values a handler needs, such as image URLs,
 * initials, flags or dialog text. Objects signal a plain navigation or action with no payload, and
 * AccountMenuItem entries reuse several of them.
 */
package com.solbenex.cofe.ui.account

import com.telvinia.core.presentation.BaseViewModel

sealed class AccountViewEvent : BaseViewModel.UiEvent() {
    data class Logout(val profileImageUrl: String) : AccountViewEvent()
    data class ShowNotifications(val isNotificationsEnabled: Boolean) : AccountViewEvent()
    data class ShowLanguage(val language: String) : AccountViewEvent()
    /**
     * UpdatePhoto and LoadProfileImage carry the same two fields, so only the event type tells a
     * handler which case applies.
     */
    data class UpdatePhoto(val imageUrl: String, val initials: String) : AccountViewEvent()
    data class LoadProfileImage(val imageUrl: String, val initials: String) : AccountViewEvent()

    /**
     * Payload-free events are singletons, so two emissions of the same one are equal.
     */
    object Notifications : AccountViewEvent()
    object Settings: AccountViewEvent()
    object EditProfile: AccountViewEvent()
    object SuggestCoffeeShops: AccountViewEvent()
    object MyProfile: AccountViewEvent()
    object ShareAndEarn: AccountViewEvent()
    object Rewards: AccountViewEvent()
    object GiftCards: AccountViewEvent()
    object Orders: AccountViewEvent()
    object Payment: AccountViewEvent()
    object Redeem: AccountViewEvent()
    object Cars: AccountViewEvent()
    object Addresses: AccountViewEvent()
    object Wallet: AccountViewEvent()
    object Help: AccountViewEvent()
    object ContactSupport: AccountViewEvent()
    object PrivacyPolicy: AccountViewEvent()
    object TermsAndConditions: AccountViewEvent()

    data class NavigateToSubscriptionDetail(val subscriptionId: String) : AccountViewEvent()

    /**
     * Every visible text of the dialog travels as a plain string.
     */
    data class NavigateToSuggestBrandSuccessDialog(
        val title: String, val description: String, val buttonText: String,
    ) : AccountViewEvent()

}
