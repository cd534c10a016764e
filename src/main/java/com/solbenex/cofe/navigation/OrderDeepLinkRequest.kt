package com.solbenex.cofe.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.solbenex.cofe.ui.order.orders.OrdersPageType

/**
 * With the default empty orderId, the uri still carries "orderId=" with no value.
 */
class OrderDeepLinkRequest(private val orderId: String = "",
                           private val pageType: OrdersPageType,
                           navController: NavController) : NavRequestAction(navController) {

    override val directions: NavDeepLinkRequest get() {
        // pageType goes in by its enum name, so renaming a constant changes the uri the graph must
        // match.
        val orderUri = Uri.parse("cofe://order?orderId=$orderId&pageType=${pageType.name}")
        return NavDeepLinkRequest.Builder.fromUri(orderUri).build()
    }

    // Navigation goes through the deep link request instead.
    override val deepLinkRequest: NavDirections? get() {
        return null
    }
}
