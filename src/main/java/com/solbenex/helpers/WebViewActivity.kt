package com.solbenex.helpers

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.solbenex.R
import com.solbenex.ui.base.ui.BaseActivity
import app.ui.binding2.TitleToolbarBinding
import app.ui.binding2.WebViewActivityBinding
import org.json.JSONObject

class WebViewActivity : BaseActivity() {

    private lateinit var binding: WebViewActivityBinding
    private lateinit var toolbarBinding: TitleToolbarBinding
    /**
     * Assigned in loadMetaData before its loadUrl, so page callbacks that read it find it set.
     */
    private lateinit var webMetaData: MetaData
    /**
     * Set once from the launch URL; later in-page navigation leaves it unchanged.
     */
    private var isFileUrl = false

    companion object {
        const val META_KEY = "meta"

        /**
         * Does nothing, so the dialog closes and the page stays.
         */
        private fun onLeaveNegative(di: DialogInterface, i: Int) {
        }

        private fun onLeavePositive(activity: WebViewActivity, di: DialogInterface, i: Int) {
            activity.finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    private fun showLeaveDialog() {
        // The positive slot runs onLeaveNegative (stay) and the negative slot runs onLeavePositive
        // (finish).
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.chat_leave_title))
            .setMessage(getString(R.string.chat_leave_message))
            .setPositiveButton(getString(R.string.chat_leave_negative)) { dialog, which ->
                onLeaveNegative(dialog, which)
            }
            .setNegativeButton(getString(R.string.chat_leave_positive)) { dialog, which ->
                onLeavePositive(this, dialog, which)
            }
            .show()
    }

    /**
     * API 33+ uses the typed getParcelable; older versions cast the untyped result, so a value of
     * another type yields null. A missing bundle, key or wrong type falls back to a MetaData with
     * a fixed URL, empty title and no extras.
     */
    private fun loadMetaData() {
        webMetaData = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(META_KEY, MetaData::class.java)
            } else {
                intent.extras?.getParcelable<Parcelable>(META_KEY) as? MetaData
            }
            ) ?: MetaData("https://www.app.example/rewards#faq")
        isFileUrl = webMetaData.url.startsWith("file://")
        binding.webView.loadUrl(webMetaData.url)
        setToolbarTitleText(webMetaData.title)
    }

    private fun setProgressVisibility(visibility: Int) {
        binding.wvProgressIndicator.visibility = visibility
    }

    override fun onBackPressed() {
        if (isFileUrl) {
            showLeaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding and view
        binding = WebViewActivityBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        setContentView(binding.root)

        // Stays visible until onPageFinished or an error callback hides it.
        setProgressVisibility(View.VISIBLE)

        // set toolbar
        initToolbar(toolbarBinding, "app.example")

        // Installed before loadMetaData calls loadUrl, so the first load already passes through
        // this client.
        binding.webView.webViewClient = MetaWebViewClient()

        // configure web settings
        configureWebSettings()
        // load meta data
        loadMetaData()
    }

    data class MetaData(
        val url: String,
        val title: String = "",
        val extras: Map<String, String> = mapOf()
    ) :
        Parcelable {
        /**
         * Order is url, title, entry count, then alternating key and value; createFromParcel reads
         * in exactly this order. Example: extras {orderId=7} writes url, title, 1, "orderId", "7".
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
            out.writeString(title)

            out.writeInt(extras.size)
            for (m in extras) {
                out.writeString(m.key)
                out.writeString(m.value)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaData> = MetaDataCreator()
        }

        class MetaDataCreator : Parcelable.Creator<MetaData> {
            override fun createFromParcel(parcel: Parcel): MetaData {
                val url = parcel.readString()
                val title = parcel.readString()
                val extraSize = parcel.readInt()
                // LinkedHashMap keeps the written entry order; extraSize only sets initial
                // capacity.
                val map = LinkedHashMap<String, String>(extraSize)
                for (i in 0 until extraSize) {
                    map[parcel.readString()!!] = parcel.readString()!!
                }
                return MetaData(url!!, title!!, map)
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Inner so it can reach binding, webMetaData and setProgressVisibility of the enclosing
     * activity.
     */
    inner class MetaWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning true after loading the URL here keeps every navigation in this WebView;
            // both overloads share loadUrlInPage.
            return loadUrlInPage(request.url.toString())
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return loadUrlInPage(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            setProgressVisibility(View.GONE)

            // Runs after every finished page, but only when both extras exist. JSONObject.quote
            // turns 12"3 into "12\"3", so each value arrives as one string argument.
            val orderId = webMetaData.extras["orderId"]
            val phoneNumber = webMetaData.extras["phoneNumber"]

            if (orderId != null && phoneNumber != null) {
                // values are passed as escaped JavaScript string literals
                binding.webView.loadUrl(
                    "javascript:autoFillValues(${JSONObject.quote(orderId)},${JSONObject.quote(phoneNumber)})"
                )
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Besides the main page, these error callbacks can fire for sub-resources, so the
            // indicator may hide early.
            super.onReceivedError(view, request, error)
            setProgressVisibility(View.GONE)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            setProgressVisibility(View.GONE)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // The superclass default cancels the load; this override only adds hiding the
            // indicator.
            super.onReceivedSslError(view, handler, error)
            setProgressVisibility(View.GONE)
        }

        private fun loadUrlInPage(url: String): Boolean {
            binding.webView.loadUrl(url)
            return true
        }
    }
}
