/*
 * Passes the dispatcher to BaseUseCase and, when run, delegates to orderRepository.savePopupStatus
 * with no input, returning that result unchanged.
 */
package com.solbenex.cofe.ui.order.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.order.data.OrderRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetOrderListUseCase(
    private val orderRepository: OrderRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, Unit>(ioDispatcher) {
    override suspend fun run(params: Unit): CofeResult<Failure, Unit> {
        return orderRepository.savePopupStatus()
    }
}
