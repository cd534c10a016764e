// Stand-in for Braze's in-app message listener interface.
package com.braze.ui.inappmessage.listeners

import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton

interface IInAppMessageManagerListener {
    fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, button: MessageButton): Boolean = false
}
