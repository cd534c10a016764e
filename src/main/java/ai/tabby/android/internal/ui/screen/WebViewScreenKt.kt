/*
 * Embeds a WebView in Compose that loads url, exposes ResultBridge to page scripts, and routes the
 * back key into page history. The factory builds and configures the view once, and update reloads
 * url into that view.
 */
package ai.tabby.android.internal.ui.screen

import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import checkout.TabbyResult

@Composable
fun WebViewScreen(url: String, webChromeClient: WebChromeClient, onResult: (TabbyResult) -> Unit) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // JavaScript must be enabled for the page to reach the bridge at all.
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                settings.domStorageEnabled = true
                // Page scripts call tabbyMobileSDK.postMessage(...). The bridge keeps the onResult
                // given when the view was built, because factory runs only once.
                addJavascriptInterface(ResultBridge(onResult), "tabbyMobileSDK")
                webViewClient = WebViewClient()
                this.webChromeClient = webChromeClient
                // Back navigates within the page history; other keys pass through to the page
                setOnKeyListener { _, _, event ->
                    if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                        if (canGoBack()) {
                            // Only key-up triggers goBack, so one press steps back once; key-down
                            // is still consumed.
                            if (event.action == KeyEvent.ACTION_UP) {
                                goBack()
                            }
                            true
                        } else {
                            // Returning false with no history left lets the host handle back.
                            false
                        }
                    } else {
                        false
                    }
                }
                loadUrl(url)
            }
        },
        update = remember(url) { { webView: WebView -> webView.loadUrl(url) }}
    )
}
