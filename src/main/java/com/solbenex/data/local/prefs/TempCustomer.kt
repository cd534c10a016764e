/*
 * Nullable snapshot of a customer record: every property defaults to null, so partial data still
 * constructs, and nested values reuse the other Temp classes.
 */
package com.solbenex.data.local.prefs

import app.graphql2.GetCustomerQuery.ReferredBy
import com.solbenex.data.local.prefs.TempNotificationSettings as NotificationSettings

/**
 * notificationSettings uses the TempNotificationSettings alias, while referredBy takes the nested
 * ReferredBy type straight from GetCustomerQuery.
 */
data class TempCustomer(
    val __typename: String? = null,
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val photo: String? = null,
    val email: String? = null,
    val isEmailVerified: Boolean? = null,
    val preferredLanguage: String? = null,
    val created: TempDateTime? = null,
    val useCreditFirst: Boolean? = null,
    val birthday: String? = null,
    val addresses: List<TempAddress>? = null,
    val phoneNumber: String? = null,
    val phoneCountry: String? = null,
    val loyaltyTier: String? = null,
    val notificationSettings: NotificationSettings? = null,
    val referralCode: String? = null,
    val referredBy: ReferredBy? = null,
    val referralRewardAvailed: Boolean? = null,
    val isPrivacyPolicyAccepted: Boolean? = null
)
