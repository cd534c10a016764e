package com.solbenex.cofe.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

class ShipmentsDeepLink(
    private val orderId: String,
    navController: NavController,
) : NavRequestAction(navController) {

    override val directions: NavDeepLinkRequest
        get(){
            // The order id goes into the query as-is, so it must be URI-safe.
            val deepLink = "cofe://store/order/shipments?orderId=$orderId"
            return NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build()
        }

    /**
     * Null means only the URI request above is used.
     */
    override val deepLinkRequest: NavDirections?
        get() = null
}
