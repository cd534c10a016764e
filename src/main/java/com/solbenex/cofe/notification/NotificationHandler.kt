/*
 * Handler contract; true from handle stops RemoteMessageDispatcher trying later handlers.
 */
package com.solbenex.cofe.notification

import com.google.firebase.messaging.RemoteMessage

interface NotificationHandler {
    val name: String

    fun handle(remoteMessage: RemoteMessage): Boolean
}
