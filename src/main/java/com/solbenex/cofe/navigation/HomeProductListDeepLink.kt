package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.telvinia.store.ui.home.ProductListNavInfo

class HomeProductListDeepLink(
    private val navInfo: ProductListNavInfo,
    navController: NavController,
) : NavRequestAction(navController) {

    override val directions: NavDeepLinkRequest
        get() {
            // The title and other values are encoded before going into the query, so spaces or & in the
            // title do not change how the URI is parsed.
            val deepLink = "cofe://store/product/list?moduleType=${Uri.encode(navInfo.moduleType.toString())}&title=${Uri.encode(navInfo.title.toString())}&selectedId=${Uri.encode(navInfo.selectionId.toString())}"
            return NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null

}
