/*
 * Builds the home-to-order-tracking action with the order id; the getter creates new directions on
 * every read, so nothing is cached between navigations.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.telvinia.home.HomeNavDirections

class OrderTrackingRequest(private val orderId: String,
                           navController: NavController) : NavRequestAction(navController) {
    override val deepLinkRequest: NavDirections get() {
        return HomeNavDirections.actionNavigationHomeToOrderTrackingFragment(orderId)
    }
}
