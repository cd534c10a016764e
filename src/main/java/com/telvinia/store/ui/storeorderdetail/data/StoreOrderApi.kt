/*
 * Declares the Retrofit endpoints for placing, fetching and paying for store orders. Each is a
 * suspend function, so it runs inside a coroutine and returns the parsed body or throws on a
 * failed call. Paths are relative to the base URL of the Retrofit instance that creates it, and
 * every call sends the customer token in the cofe-customer-token header.
 */
package com.telvinia.store.ui.storeorderdetail.data

import app.checkout2.PaymentCaptureResponse
import app.checkout2.PlaceOrderRequest
import app.checkout2.RecentOrderListResponse
import com.telvinia.store.ui.order.shipments.model.OrderShipmentResponse
import com.telvinia.store.ui.storecheckout.model.PlaceOrderResponse
import com.telvinia.store.ui.storecheckout.model.TabbyPaymentCaptureRequest
import com.telvinia.store.ui.storeorderdetail.model.StoreOrdersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface StoreOrderApi {
    /**
     * The city goes in its own header alongside the token, and the request object is serialized as
     * the body by the configured converter.
     */
    @POST("place-order")
    suspend fun placeOrder(
        @Header("city") city: String,
        @Header("cofe-customer-token") token: String,
        @Body request: PlaceOrderRequest,
    ): PlaceOrderResponse

    /**
     * Reads one order by ID and reuses the PlaceOrderResponse type that placeOrder returns.
     */
    @GET("order-detail/{id}")
    suspend fun getOrder(
        @Header("cofe-customer-token") token: String,
        @Path("id") orderId: String,
    ): PlaceOrderResponse

    @GET("custumer-recent-orders")
    suspend fun getRecentOrders(
        @Header("cofe-customer-token") token: String,
    ): RecentOrderListResponse

    @GET("order-shipments/{id}")
    suspend fun getOrderShipments(
        @Header("cofe-customer-token") token: String,
        @Path("id") orderId: String,
    ): OrderShipmentResponse

    @POST("tabby-callback")
    suspend fun captureTabbyPayment(
        @Header("cofe-customer-token") token: String,
        @Body response: TabbyPaymentCaptureRequest,
    ): PaymentCaptureResponse

    /**
     * Paging is sent in the per-page and current-page headers rather than as query parameters.
     */
    @GET("custumer-orders")
    suspend fun getStoreOrders(
        @Header("cofe-customer-token") token: String,
        @Header("per-page") perPage: Int,
        @Header("current-page") currentPage: Int,
    ): StoreOrdersResponse
}
