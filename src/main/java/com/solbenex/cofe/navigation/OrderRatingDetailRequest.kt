/*
 * Builds the global action to the order rating detail fragment with the order id as its argument,
 * creating it anew on each read.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.solbenex.OrderRatingDirections

class OrderRatingDetailRequest(private val orderId: String,navController: NavController) :
    NavRequestAction(navController) {
        override val deepLinkRequest: NavDirections get() {
            return OrderRatingDirections.actionGlobalOrderRatingDetailFragment(orderId)
        }
}
