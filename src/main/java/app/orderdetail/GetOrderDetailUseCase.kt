/*
 * Fetches an order's shipments from the store order repository, with the given dispatcher passed
 * to the base use case. An empty params string returns an EmptyFailure error result without
 * calling the repository.
 */
package app.orderdetail

import app.list.model.OrderShipment
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import kotlinx.coroutines.CoroutineDispatcher

 class GetOrderDetailUseCase(
    private val orderRepository: StoreOrderRepository,
    coroutineDispatcher: CoroutineDispatcher
): BaseUseCase<String, OrderShipment>(coroutineDispatcher) {

    override suspend fun run(params: String): CofeResult<Failure, OrderShipment> {
        if (params.isEmpty()) return CofeResult.ErrorResult(Failure.EmptyFailure)
        return orderRepository.getOrderShipments(params)
    }
}
