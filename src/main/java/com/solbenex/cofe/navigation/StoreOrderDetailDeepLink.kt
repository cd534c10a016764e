/*
 * Navigates to a store order's detail screen through a URI deep link that carries both the order
 * id and the screen it was opened from.
 */
package com.solbenex.cofe.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource

class StoreOrderDetailDeepLink(
    private val orderId: String,
    private val source: StoreOrderDetailSource,
    navController: NavController,
) : NavRequestAction(navController) {

    override val directions: NavDeepLinkRequest
        get(){
            // The source is written by its name, so order 7 with a source named X gives
            // ...?orderId=7&source=X.
            val deepLink = "cofe://store/order/detail?orderId=$orderId&source=${source.name}"
            return NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build()
        }

    override val deepLinkRequest: NavDirections?
        get() = null
}
