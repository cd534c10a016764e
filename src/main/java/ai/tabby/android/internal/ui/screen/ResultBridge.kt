/*
 * Turns string messages posted by page JavaScript into TabbyResult statuses and passes each to
 * onResult.
 */
package ai.tabby.android.internal.ui.screen

import android.webkit.JavascriptInterface
import checkout.TabbyResult

internal class ResultBridge(val onResult: (TabbyResult) -> Unit) {

    @JavascriptInterface
    fun postMessage(msg: String) {
        // Unmatched strings are ignored; "close" maps to CLOSED.
        when (msg) {
            "authorized" -> onResult(TabbyResult(TabbyResult.ResultStatus.AUTHORIZED))
            "expired" -> onResult(TabbyResult(TabbyResult.ResultStatus.EXPIRED))
            "rejected" -> onResult(TabbyResult(TabbyResult.ResultStatus.REJECTED))
            "close" -> onResult(TabbyResult(TabbyResult.ResultStatus.CLOSED))
        }
    }
}
