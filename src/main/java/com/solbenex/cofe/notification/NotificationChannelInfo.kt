/*
 * Describes the Android notification channel a notification posts to.
 */
package com.solbenex.cofe.notification

data class NotificationChannelInfo(
    val id: String,
    val title: String,
    val description: String,
)
