/*
 * Passes each incoming push to the Braze SDK and returns whether Braze claimed it.
 */
package com.solbenex.cofe.notification

import android.content.Context
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationUtils
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class BrazeNotificationHandler(
    private val context: Context
) : NotificationHandler {
    override val name: String
        get() = "BRAZE"

    override fun handle(remoteMessage: RemoteMessage): Boolean {
        val isBrazeRemoteMessage = BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage)
        if (isBrazeRemoteMessage) {
            remoteMessage.toIntent().extras?.let {
                // Uninstall tracking pushes are only logged here; nothing else is done with them.
                if (BrazeNotificationUtils.isUninstallTrackingPush(it)) {
                    Timber.d("Got uninstall tracking push")
                }
            }
        }
        // False means the message is not a Braze push.
        return isBrazeRemoteMessage
    }
}
