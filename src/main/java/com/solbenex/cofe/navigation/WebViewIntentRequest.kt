/*
 * Opens the web view activity with an explicit intent. The lambda passed to the base class stores
 * the metadata under the meta extra, while createIntent only names the target activity.
 */
package com.solbenex.cofe.navigation

import android.content.Intent
import androidx.activity.ComponentActivity
import com.solbenex.helpers.WebViewActivity

class WebViewIntentRequest(sourceActivity: ComponentActivity,
                           private val metadata: WebViewActivity.MetaData
) : IntentNavRequest(sourceActivity, {
        putExtra("meta",metadata)
}) {
    override fun createIntent(): Intent {
        return Intent(sourceActivity, WebViewActivity::class.java)
    }
}
