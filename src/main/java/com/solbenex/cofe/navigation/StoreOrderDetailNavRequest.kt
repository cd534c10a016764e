/*
 * Holds the order id, the source screen and the nav controller for opening a store order's
 * details.
 */
package com.solbenex.cofe.navigation

import androidx.navigation.NavController
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource

data class StoreOrderDetailNavRequest(
    val orderId: String,
    val source: StoreOrderDetailSource,
    val navController: NavController,
) : NavRequestBase()
