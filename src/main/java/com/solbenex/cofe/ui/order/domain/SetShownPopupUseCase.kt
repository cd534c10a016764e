package com.solbenex.cofe.ui.order.domain

import com.solbenex.cofe.ui.order.data.OrderRepository
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Records that the arrival-time popup was shown (the order tracking screen's "got it").
 */
class SetShownPopupUseCase(
    private val orderRepository: OrderRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, Unit>(ioDispatcher) {
    override suspend fun execute(params: Unit): CofeResult<Failure, Unit> = orderRepository.savePopupStatus()
}
