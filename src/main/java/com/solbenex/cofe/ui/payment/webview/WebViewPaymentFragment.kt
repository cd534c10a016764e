/*
 * Loads a payment page in a WebView and turns its custom-scheme redirects into a fragment result
 * under PAYMENT_REQUEST_KEY. A failure result is posted in onCreate without closing the screen, so
 * a result already exists if the user leaves before any redirect. A matched redirect later
 * replaces it with the real outcome and navigates up. The loading indicator is shown before the
 * page loads and hidden when a page finishes or a load error is reported.
 */
package com.solbenex.cofe.ui.payment.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding2.FragmentWebviewPaymentBinding
import com.telvinia.ui.ext.LoadingHandlerDelegate
import com.telvinia.ui.loading.LoadingHandler
import com.solbenex.R
import com.solbenex.cofe.ui.base.BaseSnackBarFragment
import timber.log.Timber

class WebViewPaymentFragment : BaseSnackBarFragment(R.layout.fragment_webview_payment) {

    companion object {
        const val PAYMENT_SUCCESS_KEY = "IS_PAYMENT_SUCCESS"
        const val TOKEN_CARD_KEY = "TOKEN_CARD"
        const val PAYMENT_REQUEST_KEY = "REQUEST_KEY_PAYMENT"
        /**
         * Query parameter that carries the saved card's id on the card-save-success redirect.
         */
        const val CARD_ID_QUERY_PARAM = "card-id"
    }

    private var _binding: FragmentWebviewPaymentBinding? = null
    /**
     * The cast throws while _binding is null, so this may only be read between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding as FragmentWebviewPaymentBinding

    private val args: WebViewPaymentFragmentArgs by navArgs()

    private val loadingHandler: LoadingHandler by LoadingHandlerDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keepFragmentOpen stops this default from navigating away. A later setFragmentResult with
        // the same key replaces it if it has not yet been delivered.
        finishWithResult(isPaymentSuccess = false, keepFragmentOpen = true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebviewPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the destroyed view from being held for as long as the
        // fragment instance lives.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This stays visible until one of the WebViewClient callbacks below hides it.
        loadingHandler.show()

        val paymentUrl = args.paymentUrl

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Check for lifecycle state before hiding the loading
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    loadingHandler.hide()
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                loadingHandler.hide()
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                loadingHandler.hide()
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // SSL errors also hide the loader, so the screen does not stay stuck in the
                // loading state.
                loadingHandler.hide()
                Timber.e("Ssl certificate error")
                // do not proceed if there is an SSL certificate error
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Returning true means the URL was handled here and the WebView will not load it.
                // False lets the WebView load it as usual.
                return handleNavigation(request.url.toString())
            }
        }

        // These settings are applied before loadUrl, so the first page already runs with
        // JavaScript and DOM storage.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(paymentUrl)
    }


    override fun getToolbar(): Toolbar? = null

    private fun handleNavigation(url: String): Boolean {
        var finishedNavigation = true
        Timber.d("PAYMENT_URL: $url")
        when {
            url.contains("solbenex://receipt") -> finishWithResult(true)
            url.contains("solbenex://error") -> finishWithResult(false)
            url.contains("solbenex://card-save-success") -> {
                val uri = Uri.parse(url)
                // If the parameter is missing, the value becomes "". finishWithResult skips empty
                // tokens, so the bundle then has no TOKEN_CARD_KEY.
                val cardId = uri.getQueryParameter(CARD_ID_QUERY_PARAM).orEmpty()
                finishWithResult(isPaymentSuccess = true, token = cardId)
            }
            url.contains("solbenex://card-save-fail") -> finishWithResult(false)
            url.contains("cofeecom://redirect") -> finishWithResult(true)
            url.contains("cofeecom://failure") -> finishWithResult(false)
            else -> finishedNavigation = false
        }

        return finishedNavigation
    }

    /**
     * The success flag is always written. The token is written only when it is non-empty, so a
     * receiver reading TOKEN_CARD_KEY gets null otherwise.
     */
    private fun finishWithResult(
        isPaymentSuccess: Boolean,
        token: String? = null,
        keepFragmentOpen: Boolean = false,
    ) {
        val resultBundle = Bundle().apply {
            putBoolean(PAYMENT_SUCCESS_KEY, isPaymentSuccess)
            if (!token.isNullOrEmpty()) {
                putString(TOKEN_CARD_KEY, token)
            }
        }
        setFragmentResult(PAYMENT_REQUEST_KEY, resultBundle)
        if (!keepFragmentOpen) {
            // Closes this screen once the result has been posted. Only the initial call in
            // onCreate skips this.
            findNavController().navigateUp()
        }
    }
}
