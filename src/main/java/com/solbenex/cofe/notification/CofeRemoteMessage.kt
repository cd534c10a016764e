/*
 * Holds a mapped push message with defaults for every field; hasNotification tells whether there
 * is a notification to post.
 */
package com.solbenex.cofe.notification

data class CofeRemoteMessage(
    val messageId: String = "",
    val senderId: String = "",
    val sentTime: Long = -1,
    val notification: CofeNotification? = null,
    val data: Map<String, String> = emptyMap(),
    val priority: NotificationPriority = NotificationPriority.Unknown
) {
    fun hasNotification(): Boolean = notification != null
}
