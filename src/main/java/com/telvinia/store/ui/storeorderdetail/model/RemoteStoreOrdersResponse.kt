/*
 * Holds an orders payload: a required completed-orders object and an optional list of current
 * orders.
 */
package com.telvinia.store.ui.storeorderdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteStoreOrdersResponse(
    val completedOrders: RemoteStoreCompletedOrders,
    val currentOrders:List<RemoteStoreOrder>?
)
