/*
 * Defines the order operations that StoreOrderRepository calls. Each operation suspends and
 * returns a CofeResult carrying either a Failure or the value, instead of the raw response types
 * that StoreOrderApi declares. Every method takes the customer token explicitly.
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
import market.orders.MarketOrderHistory

interface StoreOrderDataSource {
    suspend fun getOrder(
        token: String,
        orderId: String,
    ): CofeResult<Failure, OrderResponse>

    suspend fun getRecentOrders(
        token: String,
    ): CofeResult<Failure, List<RecentOrder>>

    suspend fun getOrderShipments(
        token: String,
        orderId: String,
    ): CofeResult<Failure, OrderShipment>

    /**
     * Takes the city along with the token, the same pair the place-order endpoint sends as
     * headers.
     */
    suspend fun placeOrder(
        city: String,
        token: String,
        request: PlaceOrderRequest,
    ): CofeResult<Failure, StoreOrder>

    suspend fun captureTabbyPayment(
        token: String,
        request: TabbyPaymentCaptureRequest,
    ): CofeResult<Failure, Boolean>

    /**
     * Paging arrives as a single PageInfo rather than as separate page-size and page-number
     * values.
     */
    suspend fun getMarketOrderHistory(
        token: String,
        pageInfo: PageInfo,
    ): CofeResult<Failure, MarketOrderHistory>
}
