// Stand-in for Braze's in-app message models (com.braze.models.inappmessage).
package com.braze.models.inappmessage

import android.net.Uri

interface IInAppMessage {
    val message: String?
    val extras: Map<String, String>
}

class MessageButton(val id: Int, val text: String?, val uri: Uri?)
