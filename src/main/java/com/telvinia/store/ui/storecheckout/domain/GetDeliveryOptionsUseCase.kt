/*
 * Fetches delivery options for a DeliveryOptionsRequest from the checkout repository and exposes
 * them through the FlowUseCase contract.
 */
package com.telvinia.store.ui.storecheckout.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.FlowUseCase
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import com.telvinia.store.ui.storecheckout.model.DeliveryOptionsRequest
import com.telvinia.store.ui.storecheckout.model.RemoteDeliveryOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetDeliveryOptionsUseCase(
    val repository: StoreCheckoutRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<DeliveryOptionsRequest, List<RemoteDeliveryOption>>(dispatcher) {

    /**
     * The repository call runs once, when run is invoked and before the flow is built, so
     * collecting the flow again does not fetch again. flowOf then gives that same single result to
     * each collector.
     */
    override suspend fun run(params: DeliveryOptionsRequest): Flow<CofeResult<Failure, List<RemoteDeliveryOption>>> {
        return flowOf(repository.getDeliveryOptions(params))
    }
}
