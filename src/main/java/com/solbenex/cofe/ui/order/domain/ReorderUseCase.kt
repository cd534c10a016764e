/*
 * Passes the dispatcher to SuspendUseCase and, when executed, hands the request straight to
 * orderRepository.reorder, returning its response unchanged.
 */
package com.solbenex.cofe.ui.order.domain

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.order.data.OrderRepository
import kotlinx.coroutines.CoroutineDispatcher

class ReorderUseCase(
    private val orderRepository: OrderRepository,
    ioDispatcher: CoroutineDispatcher
) : SuspendUseCase<ReorderRequest, ReorderResponse>(ioDispatcher) {
    override suspend fun execute(parameters: ReorderRequest): ReorderResponse {
        return orderRepository.reorder(parameters)
    }
}
