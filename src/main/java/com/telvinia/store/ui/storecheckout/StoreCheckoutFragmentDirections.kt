/*
 * Builds the actions that leave checkout: to order detail with the order id and source, and to the
 * payment dialog with no arguments.
 */
package com.telvinia.store.ui.storecheckout

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbenex.R
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource

object StoreCheckoutFragmentDirections {
    fun actionStoreCheckoutFragmentToStoreOrderDetail(
        orderId: String,
        source: StoreOrderDetailSource
    ): NavDirections = object : NavDirections {
        override val actionId = R.id.action_storeCheckoutFragment_to_storeOrderDetailFragment
        override val arguments = Bundle().apply {
            putString("orderId", orderId)
            // The source enum is stored as a Serializable, which StoreOrderDetailFragment's source
            // getter reads back directly.
            putSerializable("source", source)
        }
    }

    fun actionCheckoutToPaymentDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeCheckoutFragment_to_paymentDialog)
}
