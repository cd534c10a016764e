/*
 * Carries an order id, an orders page type and a controller; as a data class, requests with equal
 * fields compare equal.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import com.solbenex.cofe.ui.order.orders.OrdersPageType

data class OrderNavRequest(val orderId: String,
                           val pageType: OrdersPageType,
                           val navController:NavController) : NavRequestBase()
