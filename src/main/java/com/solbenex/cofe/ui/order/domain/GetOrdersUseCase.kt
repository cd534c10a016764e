/*
 * Loads order history for one of two page types. When the request type matches
 * OrdersPageType.CofeOrder, the order repository is queried. Otherwise the store repository is
 * paged and its result is converted by StoreOrderHistoryMapper. Both branches turn a result with
 * no pending and no past orders into OrderFailure.Empty, so callers see an empty history as an
 * error rather than an empty success. An empty countryId fails the same way before any repository
 * call.
 */
package com.solbenex.cofe.ui.order.domain

import app.sections.PageInfo
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.store.ui.storeorderdetail.data.StoreOrderRepository
import com.solbenex.cofe.ui.order.data.OrderRepository
import com.solbenex.cofe.ui.order.data.StoreOrderHistoryMapper
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.orders.OrdersPageType
import kotlinx.coroutines.CoroutineDispatcher

class GetOrdersUseCase(
    private val orderRepository: OrderRepository,
    private val storeOrderRepository: StoreOrderRepository,
    private val storeOrdersMapper: StoreOrderHistoryMapper,
    ioDispatcher: CoroutineDispatcher
) :
    BaseUseCase<GetOrdersUseCase.OrderRequest, AllOrders>(ioDispatcher) {

    override suspend fun execute(params: OrderRequest): CofeResult<Failure, AllOrders> {
        if (params.countryId.isEmpty()) {
            return CofeResult.ErrorResult(OrderFailure.Empty)
        }
        // Any other type value, including the default -1, takes the store branch.
        return if (params.type == OrdersPageType.CofeOrder.type) {
            orderRepository.fetchOrderDetails(params).flatMap {
                if (it.pendingOrders.isEmpty() && it.pastOrders.isEmpty()) {
                    CofeResult.ErrorResult(OrderFailure.Empty)
                } else {
                    CofeResult.SuccessResult(it)
                }
            }
        } else {
            // Store history is requested with STORE_PAGE_SIZE (10) and the caller's pageNumber.
            // The countryId is not sent on this branch.
            storeOrderRepository.getMarketOrderHistory(
                PageInfo(
                    STORE_PAGE_SIZE,
                    params.pageNumber
                )
            ).flatMap {
                // The emptiness check runs on the mapped result, after conversion by the mapper.
                val orders = storeOrdersMapper.mapOrderHistory(it)
                if (orders.pendingOrders.isEmpty() && orders.pastOrders.isEmpty()) {
                    CofeResult.ErrorResult(OrderFailure.Empty)
                } else {
                    CofeResult.SuccessResult(orders)
                }
            }
        }
    }

    /**
     * A default-built request has an empty countryId, so it fails at once with Empty.
     */
    data class OrderRequest(
        val countryId: String = "",
        val pageNumber: Int = FIRST_PAGE,
        val type: Int = -1
    )

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 20

        const val STORE_PAGE_SIZE = 10
    }
}
