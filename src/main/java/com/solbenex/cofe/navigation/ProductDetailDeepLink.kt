package com.solbenex.cofe.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

class ProductDetailDeepLink(
    private val productId: String,
    navController: NavController,
) : NavRequestAction(navController) {

    override val directions: NavDeepLinkRequest
        get(){
            // The product id goes into the query without encoding.
            val deepLink = "cofe://store/product/detail?productId=$productId"
            return NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null
}
