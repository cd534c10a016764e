package com.solbenex.cofe.ui.order.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.order.data.OrderRepository
import kotlinx.coroutines.CoroutineDispatcher

class OrderArrivalUseCase(
    private val orderRepository: OrderRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<String, Unit>(ioDispatcher) {
    /**
     * params is passed unchanged to orderRepository.saveArrival, and that result is returned as it
     * is.
     */
    override suspend fun run(params: String): CofeResult<Failure, Unit> {
        return orderRepository.saveArrival(params)
    }
}
