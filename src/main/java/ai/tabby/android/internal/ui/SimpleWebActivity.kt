package ai.tabby.android.internal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.solbenex.R

internal class SimpleWebActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_URL = "extra.Url"

        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, SimpleWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
        }
    }

    /**
     * Throws if the activity was started without createIntent, since the extra is then missing.
     */
    private val url: String
        get() = intent.getStringExtra(EXTRA_URL)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_web)
        // Settings and the client must be set before loadUrl so the first page gets them.
        findViewById<WebView>(R.id.web_view).apply {
            // Enable JavaScript
            settings.javaScriptEnabled = true
            // Enable access to files
            settings.allowFileAccess = true
            // Enable DOM storage
            settings.domStorageEnabled = true
            // Force links and redirects to open in the WebView instead of in a browser
            webViewClient = WebViewClient()
            // Handle backButton presses to check WebView can go back
            setOnKeyListener { view, keyCode, event -> handleBackKey(this, view, keyCode, event) }
        }.loadUrl(url)
    }

    // Handle backButton presses to check WebView can go back
    private fun handleBackKey(webView: WebView, view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Navigation happens only on key release, while the down event is still consumed below.
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
        }
        // Let Back through only when there is no page history left
        return event.keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()
    }
}
