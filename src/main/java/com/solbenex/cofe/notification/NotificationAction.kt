/*
 * Holds one notification button: its label, enabled flag and the PendingIntent fired on tap.
 */
package com.solbenex.cofe.notification

import android.app.PendingIntent

data class NotificationAction(
    val title: String,
    val isEnabled: Boolean,
    val clickIntent: PendingIntent,
)
