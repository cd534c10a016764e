/*
 * Reads the orders screen's arguments and builds its outgoing navigation actions. A missing
 * orderId becomes empty, and a pageType that is missing or not an OrdersPageType falls back to
 * CofeOrder. The order actions put the id under the orderId key that OrderDetailFragmentArgs
 * reads.
 */
package com.solbenex.cofe.ui.order.orders

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solbenex.NavGraphDirections
import com.solbenex.R
import com.telvinia.store.StoreNavAction

data class OrdersFragmentArgs(val orderId: String, val pageType: OrdersPageType) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrdersFragmentArgs(
            bundle.getString("orderId").orEmpty(),
            bundle.getSerializable("pageType") as? OrdersPageType ?: OrdersPageType.CofeOrder
        )
    }
}

object OrdersFragmentDirections {
    fun toOrderDetailAction(orderId: String) =
        StoreNavAction(R.id.action_ordersFragment_to_orderDetailFragment, "orderId" to orderId)

    fun toOrderTrackingAction(orderId: String) =
        StoreNavAction(R.id.action_ordersFragment_to_orderTrackingFragment, "orderId" to orderId)

    fun chooseBranch() = NavGraphDirections.chooseBranch()

    fun toOrderRatingDetailAction(orderId: String) =
        StoreNavAction(R.id.action_global_orderRatingDetailFragment, "orderId" to orderId)
}
