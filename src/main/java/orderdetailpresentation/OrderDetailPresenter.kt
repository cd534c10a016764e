package orderdetailpresentation

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.model.OrderResponse
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads one placed store order by id (the order detail screen's use case). */
class OrderDetailPresenter(
    private val storeOrderRepository: StoreOrderRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(orderId: String): CofeResult<Failure, OrderResponse> =
        withContext(dispatcher) { storeOrderRepository.getOrder(orderId) }
}
