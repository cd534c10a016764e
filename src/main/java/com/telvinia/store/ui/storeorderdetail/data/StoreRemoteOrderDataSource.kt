/*
 * Fetches store orders, shipments, recent orders and order history over a remote API, and confirms
 * Tabby payment captures, returning each outcome as a CofeResult. Every method runs the same
 * three-stage chain. First, the service call is wrapped in try/catch so a thrown exception becomes
 * an ErrorResult. Next, a reply flagged by isFailureResponse is turned into a failure. Last, a
 * null data payload is reported as a failure, while a present payload is returned or mapped to a
 * domain type. No state is kept between calls beyond the injected service and mappers.
 */
package com.telvinia.store.ui.storeorderdetail.data

import app.list.model.OrderShipment
import app.checkout2.PlaceOrderRequest
import app.checkout2.RecentOrder
import app.checkout2.StoreOrder
import app.network.AppFailure
import orderline.OrderLineRepository
import app.sections.PageInfo
import app.storeorder.StoreOrderMapper
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.core.ext.parseAmount
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.order.shipments.mapper.ShipmentMapper
import com.telvinia.store.ui.storecheckout.model.OrderResponse
import com.telvinia.store.ui.storecheckout.model.TabbyPaymentCaptureRequest
import market.orders.MarketOrderHistory
import timber.log.Timber

/**
 * Each collaborator serves one method: storePlaceOrderMapper is used by placeOrder,
 * storeOrderShipmentMapper by getOrderShipments and storeOrderHistoryMapper by
 * getMarketOrderHistory, while storeOrdersService is called by every method.
 */
class StoreRemoteOrderDataSource(
    private val storeOrdersService: StoreOrderApi,
    private val storePlaceOrderMapper: OrderLineRepository,
    private val storeOrderHistoryMapper: StoreOrderMapper,
    private val storeOrderShipmentMapper: ShipmentMapper,
) : StoreOrderDataSource {

    /**
     * The returned StoreOrder is built by storePlaceOrderMapper.map from the reply's data payload.
     * The reply wrapper itself is not passed on.
     */
    override suspend fun placeOrder(
        city: String,
        token: String,
        request: PlaceOrderRequest,
    ): CofeResult<Failure, StoreOrder> {
        // Catching here keeps network or parsing exceptions from escaping the suspend call, so
        // callers only ever see a CofeResult.
        val result = try {
            CofeResult.SuccessResult(
                storeOrdersService.placeOrder(
                    city = city,
                    token = token,
                    request = request,
                ),
            )
        } catch (e: Exception) {
            // The exception is logged before it is converted, so the stack trace is kept even
            // though only the Failure reaches the caller.
            Timber.e(e)
            CofeResult.ErrorResult(e.toFailure())
        }
        return result.flatMap { response ->
            if (isFailureResponse(response)) {
                // The cast is needed because toFailure takes a BaseResponse, while the service's
                // reply is typed more specifically.
                CofeResult.ErrorResult(toFailure(response as BaseResponse<*>))
            } else {
                CofeResult.SuccessResult(response)
            }
        }.flatMap { data ->
            if (data.data != null) {
                // The !! restates the null check just above it, because the compiler does not
                // smart-cast data.data here.
                CofeResult.SuccessResult(storePlaceOrderMapper.map(data.data!!))
            } else {
                // A reply that passed the failure check but carries no payload is still treated as
                // an error, reported as UnknownFailure.
                CofeResult.ErrorResult(AppFailure.UnknownFailure)
            }
        }
    }

    /**
     * Unlike placeOrder, the payload is returned as the OrderResponse itself, with no mapper
     * applied.
     */
    override suspend fun getOrder( token: String, orderId: String): CofeResult<Failure, OrderResponse> {
        val result = try{
            CofeResult.SuccessResult(
                storeOrdersService
                    .getOrder(
                        token = token,
                        orderId = orderId
                    )
            )
        }catch (e:Exception){
            Timber.e(e)
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            .flatMap { data->
                if (isFailureResponse(data)){
                    CofeResult.ErrorResult(toFailure(data as BaseResponse<*>))
                }else{
                    CofeResult.SuccessResult(data)
                }
            }.flatMap { data->
                if(data.data != null){
                    CofeResult.SuccessResult(data.data!!)
                }else{
                    CofeResult.ErrorResult(AppFailure.UnknownFailure)
                }
            }
    }

    /**
     * The payload is converted to the domain OrderShipment through
     * storeOrderShipmentMapper.toOrderShipment.
     */
    override suspend fun getOrderShipments(
        token: String,
        orderId: String,
    ): CofeResult<Failure, OrderShipment> {
        val result = try {
            CofeResult.SuccessResult(
                storeOrdersService.getOrderShipments(
                    token = token,
                    orderId = orderId,
                ),
            )
        } catch (e: Exception) {
            Timber.e(e)
            CofeResult.ErrorResult(e.toFailure())
        }
        return result.flatMap { data ->
            if (isFailureResponse(data)) {
                CofeResult.ErrorResult(toFailure(data as BaseResponse<*>))
            } else {
                CofeResult.SuccessResult(data)
            }
        }.flatMap { data ->
            if (data.data != null) {
                CofeResult.SuccessResult(storeOrderShipmentMapper.toOrderShipment(data.data!!))
            } else {
                CofeResult.ErrorResult(AppFailure.UnknownFailure)
            }
        }
    }

    /**
     * Each DTO in the payload becomes one RecentOrder, in the same order. An empty payload list
     * gives a successful empty list rather than an error.
     */
    override suspend fun getRecentOrders(token: String): CofeResult<Failure, List<RecentOrder>> {
        val result = try {
            CofeResult.SuccessResult(storeOrdersService.getRecentOrders(token = token))
        } catch (e: Exception) {
            Timber.e(e)
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            .flatMap { data ->
                if (isFailureResponse(data)) {
                    CofeResult.ErrorResult(toFailure(data as BaseResponse<*>))
                } else {
                    CofeResult.SuccessResult(data)
                }
            }.flatMap { data ->
                if (data.data != null) {
                    // The amount is trimmed before parsing, so " 12.50 " is parsed as "12.50". A
                    // null totalPaidTaxIncl skips trim through the safe call, and the null is
                    // handed to parseAmount.
                    CofeResult.SuccessResult(
                        data.data!!.map { dto ->
                            RecentOrder(
                                id = dto.id,
                                reference = dto.reference,
                                orderDate = dto.orderDate,
                                amount = dto.totalPaidTaxIncl?.trim().parseAmount(),
                                status = dto.orderStatus,
                            )
                        },
                    )
                } else {
                    CofeResult.ErrorResult(AppFailure.UnknownFailure)
                }
            }
    }

    /**
     * The result is true only when the reply has a non-null payload. The payload's contents are
     * never read.
     */
    override suspend fun captureTabbyPayment(
        token: String,
        request: TabbyPaymentCaptureRequest,
    ): CofeResult<Failure, Boolean> {
        val result = try {
            CofeResult.SuccessResult(
                storeOrdersService.captureTabbyPayment(token = token, response = request),
            )
        } catch (e: Exception) {
            Timber.e(e)
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            .flatMap { data ->
                if (isFailureResponse(data)) {
                    CofeResult.ErrorResult(toFailure(data as BaseResponse<*>))
                } else {
                    CofeResult.SuccessResult(data)
                }
            }.flatMap { data ->
                if (data.data != null) {
                    CofeResult.SuccessResult(true)
                } else {
                    // A missing payload here yields ServerFailure, whereas the other methods
                    // report UnknownFailure in the same case.
                    CofeResult.ErrorResult(AppFailure.ServerFailure())
                }
            }
    }

    /**
     * The page size and page number from pageInfo are passed straight to getStoreOrders, so paging
     * is decided by the caller.
     */
    override suspend fun getMarketOrderHistory(
        token: String,
        pageInfo: PageInfo,
    ): CofeResult<Failure, MarketOrderHistory> {
        val result = try {
            CofeResult.SuccessResult(
                storeOrdersService.getStoreOrders(token = token, perPage = pageInfo.perPage, currentPage = pageInfo.currentPage),
            )
        } catch (e: Exception) {
            Timber.e(e)
            CofeResult.ErrorResult(e.toFailure())
        }
        return result
            .flatMap { data ->
                if (isFailureResponse(data)) {
                    CofeResult.ErrorResult(toFailure(data as BaseResponse<*>))
                } else {
                    CofeResult.SuccessResult(data)
                }
            }
            .flatMap { data ->
                if (data.data != null) {
                    // mapResponse can return null even when the payload is present. That case gets
                    // its own check below.
                    val history = storeOrderHistoryMapper.mapResponse(data.data!!)
                    if (history != null) {
                        CofeResult.SuccessResult(history)
                    } else {
                        // Both a null history and a null payload end as UnknownFailure, so callers
                        // cannot tell these two cases apart.
                        CofeResult.ErrorResult(AppFailure.UnknownFailure)
                    }
                } else {
                    CofeResult.ErrorResult(AppFailure.UnknownFailure)
                }
            }
    }
}
