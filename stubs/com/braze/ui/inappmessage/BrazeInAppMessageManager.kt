// Stand-in for Braze's in-app message manager: holds the app's listener and hands it each button click.
package com.braze.ui.inappmessage

import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class BrazeInAppMessageManager private constructor() {
    var customListener: IInAppMessageManagerListener? = null
        private set

    fun setCustomInAppMessageManagerListener(listener: IInAppMessageManagerListener?) { customListener = listener }

    /** What the SDK does when a message button is clicked: the custom listener decides first. */
    fun onButtonClicked(message: IInAppMessage, button: MessageButton): Boolean =
        customListener?.onInAppMessageButtonClicked(message, button) ?: false

    companion object {
        private val instance = BrazeInAppMessageManager()
        @JvmStatic fun getInstance() = instance
    }
}
