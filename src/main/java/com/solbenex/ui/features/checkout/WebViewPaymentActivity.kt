package com.solbenex.ui.features.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.solbenex.ui.base.ui.BaseActivity
import app.ui.binding2.WebViewPaymentBinding
import timber.log.Timber

@Deprecated("Use com.solbenex.cofe.ui.payment.webview.WebViewPaymentFragment")
class WebViewPaymentActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so setProgressVisibility must not run before that.
     */
    private lateinit var binding: WebViewPaymentBinding

    override fun onBackPressed() {
        // Lets the caller tell a cancellation apart from a payment error: result_back_pressed is
        // true and the order set id is echoed back.
        val returnIntent = Intent()
        returnIntent.putExtra("result_data_order_received", false)
        returnIntent.putExtra("result_back_pressed", true)
        returnIntent.putExtra("order.set.id", intent.getStringExtra("order.set.id"))
        setResult(Activity.RESULT_CANCELED, returnIntent)
        // super runs last because it finishes the activity, and the result has to be set before
        // that.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays visible until onPageFinished or one of the error callbacks hides it.
        setProgressVisibility(View.VISIBLE)

        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUrl(request.url.toString())
            }

            // Older platform versions call this String overload, and both overloads route through
            // handleUrl.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrl(url)
            }

            private fun handleUrl(url: String): Boolean {
                Timber.d("shouldOverrideUrlLoading  url=%s", url)
                var handled = false
                var returnIntent: Intent? = null
                if (url.startsWith("exampleshop://receipt")) {
                    returnIntent = Intent()
                    returnIntent.putExtra("result_data_order_received", true)
                    returnIntent.putExtra("order.set.id", intent.getStringExtra("order.set.id"))
                    handled = true
                } else if (url.startsWith("exampleshop://error")) {
                    returnIntent = Intent()
                    returnIntent.putExtra("result_data_order_received", false)
                    returnIntent.putExtra("order.set.id", intent.getStringExtra("order.set.id"))
                    handled = true
                } else if (url.startsWith("exampleshop://card-save-success")) {
                    val cardId = Uri.parse(url).getQueryParameter(WebViewPaymentActivity.CARD_ID_PARAM) ?: ""
                    returnIntent = Intent()
                    returnIntent.putExtra("card.token.id", cardId)
                    handled = true
                } else if (url.startsWith("exampleshop://card-save-fail")) {
                    returnIntent = Intent()
                    returnIntent.putExtra("card.token.id", "")
                    handled = true
                }
                // returnIntent is non-null exactly when handled is true, so this block finishes
                // the activity for each of the four prefixes.
                if (returnIntent != null) {
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
                return handled
            }

            override fun onPageFinished(view: WebView, url: String) {
                setProgressVisibility(View.GONE)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // The handler is neither proceeded nor cancelled, so the failing request is not loaded.
                setProgressVisibility(View.GONE)
            }

            // Only the spinner is hidden here; no result is set, so the page stays up until the
            // user backs out.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                setProgressVisibility(View.GONE)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                setProgressVisibility(View.GONE)
            }
        }
        // Both settings are applied before loadUrl, so the first page already runs with them.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(intent.getStringExtra("payment.url") ?: "")
    }

    private fun setProgressVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    companion object {
        /**
         * Query parameter in which card-save-success URLs carry the saved card id.
         */
        const val CARD_ID_PARAM = "card-id"

        /**
         * onCreate reads payment.url, and order.set.id is echoed back in the back-press, receipt
         * and error results.
         */
        fun createIntent(context: Context, url: String, orderSetId: String): Intent {
            val intent = Intent(context, WebViewPaymentActivity::class.java)
            intent.putExtra("payment.url", url)
            intent.putExtra("order.set.id", orderSetId)
            return intent
        }
    }

}
