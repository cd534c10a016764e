/*
 * Routes order operations between a remote and a local OrderDataSource. Every call except
 * getPastOrders goes straight to the remote source. getPastOrders is cache-first: it reads the
 * local source while the CacheManager holds an unexpired PastOrdersKey for the currency, and
 * otherwise fetches remotely and caches a successful result.
 */
package com.solbenex.cofe.ui.order.data

import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.Language
import com.solbenex.cofe.data.CacheKey
import com.solbenex.cofe.ui.order.domain.GetOrdersUseCase
import com.solbenex.cofe.ui.order.domain.ReorderRequest
import com.solbenex.cofe.ui.order.domain.ReorderResponse as ReorderResult
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderTracking
import com.solbenex.cofe.ui.order.model.Reorder
import com.solbenex.cofe.data.CacheManager

/**
 * Contract shared by the remote and local order sources; the local implementation supports only
 * cacheOrders and getCachedOrdersByCurrency.
 */
interface OrderDataSource {

    suspend fun getOrderSummaries(
        params: GetOrdersUseCase.OrderRequest
    ): CofeResult<Failure, AllOrders>

    suspend fun getOrderById(
        orderId: String
    ): CofeResult<Failure, Order>

    suspend fun reorder(
        reorderRequest: ReorderRequest
    ): ReorderResult

    fun cacheOrders(
        key: CacheKey.PastOrdersKey,
        orders: List<Reorder>,
    )

    suspend fun getCachedOrdersByCurrency(
        currencyId: String
    ): CofeResult<Failure, List<Reorder>>

    suspend fun getLocalizedOrder(
        orderId: String,
        currentLanguage: Language,
        currentSize: ScreenSize,
    ): CofeResult<Failure, OrderTracking?>

    suspend fun savePopupStatus(): CofeResult<Failure, Unit>

    /*
    User Intervention Operations
    */
    suspend fun saveArrival(orderId: String): CofeResult<Failure, Unit>
}

/**
 * Both sources share the OrderDataSource type, so the constructor order decides which one is used
 * as remote and which as local.
 */
class OrderRepository(
    private val remoteOrderDataSource: OrderDataSource,
    private val localOrderDataSource: OrderDataSource,
    private val cacheManager: CacheManager
) {
    suspend fun fetchOrderDetails(params: GetOrdersUseCase.OrderRequest): CofeResult<Failure, AllOrders> {
        return remoteOrderDataSource.getOrderSummaries(params)
    }

    suspend fun getOrderById(orderId: String): CofeResult<Failure, Order> {
        return remoteOrderDataSource.getOrderById(orderId)
    }

    suspend fun getLocalizedOrder(
        orderId: String, currentLanguage: Language, currentSize: ScreenSize
    ): CofeResult<Failure, OrderTracking?> {
        return remoteOrderDataSource.getLocalizedOrder(
            orderId, currentLanguage, currentSize
        )
    }

    /**
     * For example, a first call for one currency misses the cache, fetches remotely and caches the
     * list. A second call within 15 minutes is answered locally, and a call after that goes remote
     * again.
     */
    suspend fun getPastOrders(currencyId: String): CofeResult<Failure, List<Reorder>> {
        val pastOrderKey = CacheKey.PastOrdersKey(currencyId)
        // Serve from the local source while the cached entry is still fresh
        if (cacheManager.contains(pastOrderKey)) {
            if (!cacheManager.isExpired(pastOrderKey)) {
                return localOrderDataSource.getCachedOrdersByCurrency(currencyId)
            }
        }

        // The remote source is asked through the same getCachedOrdersByCurrency method as the
        // local one.
        val result = remoteOrderDataSource.getCachedOrdersByCurrency(currencyId)

        // Only a success is cached; a failure is returned unchanged and leaves any expired entry
        // in place, so the next call tries the remote source again.
        result.result(
            onSuccess = {
                localOrderDataSource.cacheOrders(pastOrderKey, it)
            }
        )
        return result
    }

    suspend fun reorder(reorderRequest: ReorderRequest): ReorderResult {
        return remoteOrderDataSource.reorder(reorderRequest)
    }

    suspend fun saveArrival(orderId: String): CofeResult<Failure, Unit> {
        return remoteOrderDataSource.saveArrival(orderId)
    }

    suspend fun savePopupStatus() = remoteOrderDataSource.savePopupStatus()

}
