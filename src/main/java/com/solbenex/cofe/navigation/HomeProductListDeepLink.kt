package com.solbenex.cofe.navigation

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
            // The title and other values go into the query without encoding, so spaces or & in the
            // title would change how the URI is parsed.
            val deepLink = "cofe://store/product/list?moduleType=${navInfo.moduleType}&title=${navInfo.title}&selectedId=${navInfo.selectionId}"
            return NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null

}
