// Stand-in for Braze push handling (com.braze.push): a message is Braze's when its data carries Braze's push flag
// ("_ab"); the stand-in shows no notification.
package com.braze.push

import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

class BrazeFirebaseMessagingService {
    companion object {
        @JvmStatic fun isBrazePushNotification(remoteMessage: RemoteMessage): Boolean =
            remoteMessage.data["_ab"] == "true"

        @JvmStatic fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean =
            isBrazePushNotification(remoteMessage)
    }
}

object BrazeNotificationUtils {
    /** An uninstall-tracking push carries the "appboy_uninstall_tracking" extra. */
    @JvmStatic fun isUninstallTrackingPush(notificationExtras: Bundle): Boolean =
        notificationExtras.containsKey("appboy_uninstall_tracking")
}
