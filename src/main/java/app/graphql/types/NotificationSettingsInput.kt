/*
 * GraphQL input of notification preferences where five Booleans are required, while allowSms and
 * allowEmail are omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class NotificationSettingsInput(
    val smsDeliveryUpdates: Boolean,
    val smsPickupUpdates: Boolean,
    val pushDeliveryUpdates: Boolean,
    val pushPickupUpdates: Boolean,
    val newOffers: Boolean,
    val allowSms: Optional<Boolean?> = Optional.Absent,
    val allowEmail: Optional<Boolean?> = Optional.Absent
)
