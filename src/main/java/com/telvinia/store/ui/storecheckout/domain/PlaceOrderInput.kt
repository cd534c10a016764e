/*
 * Pairs the delivery city with the order request for PlaceOrderUseCase.
 */
package com.telvinia.store.ui.storecheckout.domain

import com.telvinia.store.ui.storecheckout.model.OrderRequest

data class PlaceOrderInput(val city: String, val orderRequest: OrderRequest)
