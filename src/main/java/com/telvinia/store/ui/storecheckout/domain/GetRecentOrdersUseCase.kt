/*
 * Reads recent orders from the order repository and wraps that single result in a flow for
 * FlowUseCase callers.
 */
package com.telvinia.store.ui.storecheckout.domain

import app.checkout2.RecentOrder
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.FlowUseCase
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetRecentOrdersUseCase(
    private val ordersRepository: StoreOrderRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<RecentOrder>>(coroutineDispatcher) {

    override suspend fun run(parameters: Unit): Flow<CofeResult<Failure, List<RecentOrder>>> {
        // The repository is queried when run is called, not when the flow is collected, so every
        // collector of this flow sees the same result.
        return flowOf(ordersRepository.getRecentOrders())
    }
}
