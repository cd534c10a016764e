/*
 * Holds everything needed to post one app notification: its id, texts, tap intent, channel and
 * action buttons.
 */
package com.solbenex.cofe.notification

import android.app.PendingIntent

data class CofeNotification(
    val id: Int,
    val title: String,
    val body: String,
    val clickIntent: PendingIntent,
    val notificationChannel: NotificationChannelInfo,
    val actions: List<NotificationAction>
) {
    val channelId: String
        get() = notificationChannel.id
}
