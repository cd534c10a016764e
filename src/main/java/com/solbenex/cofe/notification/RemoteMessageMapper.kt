/*
 * Converts a Firebase RemoteMessage into the app's CofeRemoteMessage. Null ids become empty
 * strings, the integer priority becomes a NotificationPriority, and the payload becomes an
 * optional CofeNotification built by a fresh NotificationBuilder each call. The data map is passed
 * through untouched.
 */
package com.solbenex.cofe.notification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class RemoteMessageMapper(
    private val context: Context,
) {
    fun map(remoteMessage: RemoteMessage): CofeRemoteMessage {
        val messageId = remoteMessage.messageId.orEmpty()
        val senderId = remoteMessage.senderId.orEmpty()
        val sentTime = remoteMessage.sentTime
        val notification = buildNotification(remoteMessage.notification, remoteMessage.data)
        val priority = remoteMessage.priority.toPriority()

        return CofeRemoteMessage(
            messageId = messageId,
            senderId = senderId,
            sentTime = sentTime,
            notification = notification,
            data = remoteMessage.data,
            priority = priority,
        )
    }

    private fun buildNotification(
        notification: RemoteMessage.Notification?,
        data: Map<String, String>,
    ): CofeNotification? {
        // Data-only messages produce a notification only for order arrivals
        if (notification == null) {
            val category = data[NotificationBuilder.categoryKey].orEmpty()
            if (category == NotificationBuilder.orderArrivalType) {
                return NotificationBuilder(context).buildOrderArrivalNotification(data)
            }
            return null
        }
        // A message with a notification block always takes this path, even with the order-arrival
        // category, so it gets no arrival action button.
        return NotificationBuilder(context).buildFromNotification(notification, data)
    }

    /**
     * Firebase uses 1 for high and 2 for normal; 0, meaning unknown, and any other value map to
     * Unknown.
     */
    private fun Int.toPriority(): NotificationPriority {
        return when (this) {
            1 -> NotificationPriority.High
            2 -> NotificationPriority.Normal
            else -> NotificationPriority.Unknown
        }
    }
}
