/*
 * Captures a Tabby payment by forwarding the capture request to the order repository through
 * BaseUseCase.
 */
package com.telvinia.store.ui.storecheckout.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import com.telvinia.store.ui.storecheckout.model.TabbyPaymentCaptureRequest
import kotlinx.coroutines.CoroutineDispatcher

class TabbyPaymentCaptureUseCase(
    private val orderRepository: StoreOrderRepository,
    coroutineDispatcher: CoroutineDispatcher
) : BaseUseCase<TabbyPaymentCaptureRequest, Boolean>(coroutineDispatcher) {

    override suspend fun execute(params: TabbyPaymentCaptureRequest): CofeResult<Failure, Boolean> {
        // The repository's Boolean-or-Failure result is returned unchanged, with no mapping or
        // retry in this class.
        return orderRepository.captureTabbyPayment(params)
    }
}
