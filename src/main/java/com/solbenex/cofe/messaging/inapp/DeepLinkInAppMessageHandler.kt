/*
 * Hooks into the shared Braze in-app message manager so that tapping a message button resolves the
 * button's URI into a deep link. The link is bound to the given activity and NavController and
 * runs only if valid. Because the listener is set on a singleton, each call replaces the earlier
 * custom listener, which holds the last activity and controller passed in.
 */
package com.solbenex.cofe.messaging.inapp

import android.app.Activity
import androidx.navigation.NavController
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.solbenex.deeplink.DeepLinkResolver as DeepLinkFactory

class DeepLinkInAppMessageHandler(
    private val deepLinkFactory: DeepLinkFactory
) : InAppMessageHandler {

    override fun showInAppMessage(activity: Activity, navController: NavController) {
        BrazeInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(object : IInAppMessageManagerListener {
                override fun onInAppMessageButtonClicked(
                    inAppMessage: IInAppMessage,
                    button: MessageButton
                ): Boolean {
                    val deepLink = deepLinkFactory
                        .resolve(button.uri, navController, activity)
                    deepLink.executeIfValid()
                    // Returning false leaves Braze free to apply its own click handling for the
                    // button after the deep link has run.
                    return false
                }
            })
    }
}
