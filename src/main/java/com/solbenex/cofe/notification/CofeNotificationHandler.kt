/*
 * Posts app notifications for push messages with known categories and remembers each one by id.
 * handle maps such a message and passes any notification to showNotification, which creates the
 * channel, posts the notification and stores it. refreshNotification re-posts a stored
 * notification through the same path.
 */
package com.solbenex.cofe.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solbenex.R
import com.google.firebase.messaging.RemoteMessage

class CofeNotificationHandler(
    private val context: Context
) : NotificationHandler {
    /**
     * Kept in memory for each handler instance, with at most one entry per notification id.
     */
    private val notifications = mutableListOf<CofeNotification>()

    override val name: String
        get() = "COFE"

    private fun showNotification(notification: CofeNotification) {
        // Runs on every post; recreating an existing channel id does not reset the user's settings
        // for that channel.
        val channel = NotificationChannel(
            notification.channelId,
            notification.notificationChannel.title,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = notification.notificationChannel.description
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(context, notification.channelId)
            .setSmallIcon(R.drawable.cofe_logo)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(notification.clickIntent)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
        // A disabled action keeps its button but gets no intent, so tapping it does nothing.
        notification.actions.forEach { action ->
            builder.addAction(
                0,
                action.title,
                if (action.isEnabled) action.clickIntent else null,
            )
        }
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManagerCompat.notify(notification.id, builder.build())
        // Replaces rather than duplicates: refreshing id 5 drops the old id-5 entry and stores the
        // copy with disabled actions.
        notifications.removeIf { isSameNotification(notification, it) }
        notifications.add(notification)
    }

    private fun isSameNotification(
        notification: CofeNotification,
        otherNotification: CofeNotification
    ): Boolean = otherNotification.id == notification.id

    override fun handle(remoteMessage: RemoteMessage): Boolean {
        val category = remoteMessage.data["category"]
        val isCofeNotification = NotificationBuilder.knownCategories.contains(category)
        if (isCofeNotification) {
            val message = RemoteMessageMapper(context).map(remoteMessage)
            if (message.hasNotification()) {
                val notification = requireNotNull(message.notification)
                showNotification(notification)
            }
        }
        // True for a known category even when the mapped message has no notification.
        return isCofeNotification
    }

    // Shows the stored notification with the given id again, with all its actions disabled
    fun refreshNotification(orderArrivalReminder: Int) {
        // An id never shown by this instance makes the call do nothing.
        val notification = notifications.firstOrNull { it.id == orderArrivalReminder }
        if (notification != null) {
            val modifiedActions = notification.actions.map { action ->
                action.copy(isEnabled = false)
            }
            val modifiedNotification = notification.copy(actions = modifiedActions)
            showNotification(modifiedNotification)
        }
    }
}
