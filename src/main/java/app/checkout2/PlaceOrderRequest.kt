/*
 * Wraps one OrderRequest in an object whose only property is order.
 */
package app.checkout2

import com.telvinia.store.ui.storecheckout.model.OrderRequest

data class PlaceOrderRequest(
    val order: OrderRequest
)
