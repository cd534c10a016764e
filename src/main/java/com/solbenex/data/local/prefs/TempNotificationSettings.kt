/*
 * Holds notification preference flags for SMS, push, offers and email, each nullable, so a flag
 * can carry no value at all, which differs from false.
 */
package com.solbenex.data.local.prefs

data class TempNotificationSettings(
    val __typename: String? = null,
    val smsPickupUpdates: Boolean? = null,
    val smsDeliveryUpdates: Boolean? = null,
    val pushPickupUpdates: Boolean? = null,
    val pushDeliveryUpdates: Boolean? = null,
    val newOffers: Boolean? = null,
    val allowSms: Boolean? = null,
    val allowEmail: Boolean? = null,
)
