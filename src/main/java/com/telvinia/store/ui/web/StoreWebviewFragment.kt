/*
 * Shows web content in a WebView whose progress bar follows page loads. When a videoId argument is
 * given, a bundled HTML player template is filled with the view's size and the id, then loaded as
 * data. Otherwise the videoUrl argument is loaded directly. The template load is deferred with
 * view.post so the size is read after layout.
 */
package com.telvinia.store.ui.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.telvinia.core.ext.readAssetAsString as readAsset
import com.telvinia.core.ext.toDp
import com.solbenex.R
import app.binding.WebViewBinding as StoreFragmentWebBinding
import com.telvinia.store.ui.base.BaseStoreScreen

class StoreWebviewFragment : BaseStoreScreen(R.layout.store_fragment_web) {

    companion object {
        private const val PLAYER_ASSET_PATH = "YoutubePlayer.html"
        private const val HEIGHT_PLACEHOLDER = "<#height#>"
        private const val WIDTH_PLACEHOLDER = "<#width#>"
        private const val VIDEO_ID_PLACEHOLDER = "<#videoId#>"
        private const val MIME_TYPE_HTML = "text/html"
        private const val ENCODING_UTF8 = "UTF-8"
    }

    private val args: StoreWebviewFragmentArgs by navArgs()

    private var _binding: StoreFragmentWebBinding? = null

    /**
     * Throws when read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    val binding get() = _binding as StoreFragmentWebBinding

    override fun getToolbar(): Toolbar = binding.webToolbar

    override fun updateTitle() {
        super.updateTitle()
        binding.webToolbar.title = args.title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = StoreFragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView() {
        super.setupWebView()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Reaches the binding through a null check because page callbacks can arrive
                    // after onDestroyView has cleared it.
                    _binding?.progressBar?.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    _binding?.progressBar?.visibility = View.VISIBLE
                }
            }
            // Any non-empty videoId selects the embedded player; an empty one loads videoUrl as an
            // ordinary page.
            if (args.videoId.isNotEmpty()) {
                loadHtmlPlayer()
            } else {
                loadUrl(args.videoUrl)
            }
        }
    }

    private fun loadHtmlPlayer() {
        // If the fragment has no view, nothing is loaded. Posting defers the work until after the
        // pending layout pass, so width and height are no longer zero.
        view?.let { view ->
            view.post {
                loadEmbeddedPlayer(view, this)
            }
        }
    }

    // Fills the bundled player template with the view size in dp and the video id.
    private fun loadEmbeddedPlayer(view: View, fragment: StoreWebviewFragment) {
        val width = view.width.toDp()
        val height = view.height.toDp()
        // Each placeholder is replaced at every occurrence; one absent from the template leaves
        // the text unchanged.
        val html = requireContext().readAsset(PLAYER_ASSET_PATH)
            .replace(HEIGHT_PLACEHOLDER, "$height")
            .replace(WIDTH_PLACEHOLDER, "$width")
            .replace(VIDEO_ID_PLACEHOLDER, fragment.args.videoId)
        _binding?.webView?.loadData(html, MIME_TYPE_HTML, ENCODING_UTF8)
    }
}
