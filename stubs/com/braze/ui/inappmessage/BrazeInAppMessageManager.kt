// Stand-in for Braze's in-app message manager: holds the app's listener.
package com.braze.ui.inappmessage

import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

class BrazeInAppMessageManager private constructor() {
    var customListener: IInAppMessageManagerListener? = null
        private set

    /**
     * Only stores the listener; nothing here displays in-app messages.
     */
    fun setCustomInAppMessageManagerListener(listener: IInAppMessageManagerListener?) { customListener = listener }

    companion object {
        private val instance = BrazeInAppMessageManager()
        @JvmStatic fun getInstance() = instance
    }
}
