/*
 * Lists the account menu entries as a closed set. Each entry pairs a fixed key string with the
 * AccountViewEvent object it maps to, so a selected entry already holds the event to emit.
 */
package com.solbenex.cofe.ui.account

/**
 * Each entry is a singleton object, so entries compare by identity, and a when over this class can
 * be exhaustive without an else branch.
 */
sealed class AccountMenuItem(val eventKey: String, val viewEvent: AccountViewEvent) {
    /**
     * Addresses and Cars lack the Item suffix that the other entries carry, so refer to them by
     * exactly these names.
     */
    object Addresses: AccountMenuItem("Addresses", AccountViewEvent.Addresses)
    object Cars: AccountMenuItem("Cars", AccountViewEvent.Cars)
    object GiftCardsItem: AccountMenuItem("Gift Cards",  AccountViewEvent.GiftCards)
    object OrdersItem: AccountMenuItem("Orders", AccountViewEvent.Orders)
    object PaymentItem: AccountMenuItem("Payment", AccountViewEvent.Payment)
    object PrivacyPolicyItem: AccountMenuItem("Privacy Policy", AccountViewEvent.PrivacyPolicy)
    object MyProfileItem: AccountMenuItem("My Profile", AccountViewEvent.MyProfile)
    object RedeemItem: AccountMenuItem("Redeem", AccountViewEvent.Redeem)
    object ShareAndEarnItem: AccountMenuItem("Share and Earn", AccountViewEvent.ShareAndEarn)
    object RewardsItem: AccountMenuItem("Rewards", AccountViewEvent.Rewards)
    object SuggestCoffeeShopsItem: AccountMenuItem("Suggest Coffee Shops", AccountViewEvent.SuggestCoffeeShops)
    object TermsAndConditionsItem: AccountMenuItem("Terms and Conditions", AccountViewEvent.TermsAndConditions)
    object WalletItem: AccountMenuItem("Wallet", AccountViewEvent.Wallet)
}
