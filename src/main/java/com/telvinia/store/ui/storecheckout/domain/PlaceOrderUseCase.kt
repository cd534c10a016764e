/*
 * Places a store order: run passes the input's city through unchanged and wraps its OrderRequest
 * in a PlaceOrderRequest before calling StoreOrderRepository.placeOrder.
 */
package com.telvinia.store.ui.storecheckout.domain

import app.checkout2.PlaceOrderRequest
import app.checkout2.StoreOrder
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import kotlinx.coroutines.CoroutineDispatcher

class PlaceOrderUseCase(
    private val storeOrderRepository: StoreOrderRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<PlaceOrderInput, StoreOrder>(
    dispatcher
) {

    override suspend fun run(params: PlaceOrderInput): CofeResult<Failure, StoreOrder> {
        // The repository's CofeResult, either the StoreOrder or a Failure, is returned as is, with
        // no mapping or retry here.
        return storeOrderRepository.placeOrder(params.city, PlaceOrderRequest(params.orderRequest))
    }
}
