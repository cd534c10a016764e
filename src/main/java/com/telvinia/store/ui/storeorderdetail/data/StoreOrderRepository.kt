/*
 * Wraps StoreOrderDataSource so callers need not supply a token. Each method reads
 * userRepository.currentUser.token at the time of the call and forwards it with the caller's
 * arguments. The data source's CofeResult is returned unchanged. Because the token is read on
 * every call rather than stored, a change of current user takes effect on the next request.
 */
package com.telvinia.store.ui.storeorderdetail.data

import app.checkout2.PlaceOrderRequest
import app.checkout2.RecentOrder
import app.checkout2.StoreOrder
import app.list.model.OrderShipment
import app.sections.PageInfo
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storecheckout.model.OrderResponse
import com.telvinia.store.ui.storecheckout.model.TabbyPaymentCaptureRequest
import com.telvinia.user.UserRepository
import market.orders.MarketOrderHistory

class StoreOrderRepository(
    private val userRepository: UserRepository,
    private val storeOrderDataSource: StoreOrderDataSource,
) {
    suspend fun getOrder(orderId: String): CofeResult<Failure, OrderResponse> {
        return storeOrderDataSource.getOrder(
            token = userRepository.currentUser.token,
            orderId = orderId,
        )
    }

    suspend fun getRecentOrders(): CofeResult<Failure, List<RecentOrder>> {
        return storeOrderDataSource.getRecentOrders(userRepository.currentUser.token)
    }

    suspend fun getOrderShipments(orderId: String): CofeResult<Failure, OrderShipment> {
        return storeOrderDataSource.getOrderShipments(
            token = userRepository.currentUser.token,
            orderId = orderId,
        )
    }

    /**
     * pageInfo passes straight through, so the page bounds are whatever the caller set.
     */
    suspend fun getMarketOrderHistory(
        pageInfo: PageInfo,
    ): CofeResult<Failure, MarketOrderHistory> {
        return storeOrderDataSource.getMarketOrderHistory(
            token = userRepository.currentUser.token,
            pageInfo = pageInfo,
        )
    }

    /**
     * city is passed through as given, and only the token is added here.
     */
    suspend fun placeOrder(
        city: String,
        request: PlaceOrderRequest,
    ): CofeResult<Failure, StoreOrder> {
        return storeOrderDataSource.placeOrder(
            city = city,
            token = userRepository.currentUser.token,
            request = request,
        )
    }

    /**
     * Forwards the Tabby capture request with the current token. The outcome comes back as the
     * data source's CofeResult, with no further handling here.
     */
    suspend fun captureTabbyPayment(
        request: TabbyPaymentCaptureRequest,
    ): CofeResult<Failure, Boolean> {
        return storeOrderDataSource.captureTabbyPayment(
            token = userRepository.currentUser.token,
            request = request,
        )
    }
}
