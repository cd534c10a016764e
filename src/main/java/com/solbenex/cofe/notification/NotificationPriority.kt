/*
 * Priority levels RemoteMessageMapper derives from Firebase's integer message priority.
 */
package com.solbenex.cofe.notification

enum class NotificationPriority {
    Unknown,
    Normal,
    High,
}
