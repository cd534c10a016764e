/*
 * Keeps past orders for reorder in a CacheManager, one entry per currency key, with a 15-minute
 * lifetime. Only cacheOrders and getCachedOrdersByCurrency do work; every other OrderDataSource
 * operation throws UnsupportedOperationException. OrderRepository reaches this source only through
 * those two methods, and it reads only after checking that the entry is present and not expired.
 */
package com.solbenex.cofe.ui.order.data

import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.Language
import com.solbenex.cofe.data.CacheKey
import com.solbenex.cofe.data.CacheManager
import com.solbenex.cofe.ui.order.domain.GetOrdersUseCase
import com.solbenex.cofe.ui.order.domain.ReorderRequest
import com.solbenex.cofe.ui.order.domain.ReorderResponse as ReorderResult
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderTracking
import com.solbenex.cofe.ui.order.model.Reorder
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

internal class LocalOrderDataSource(
    private val cacheManager: CacheManager,
) : OrderDataSource {

    override suspend fun getOrderSummaries(
        params: GetOrdersUseCase.OrderRequest,
    ): CofeResult<Failure, AllOrders> {
        throw UnsupportedOperationException()
    }

    override suspend fun getOrderById(orderId: String): CofeResult<Failure, Order> {
        throw UnsupportedOperationException()
    }

    override suspend fun reorder(
        reorderRequest: ReorderRequest
    ): ReorderResult {
        throw UnsupportedOperationException()
    }

    override suspend fun getLocalizedOrder(
        orderId: String,
        currentLanguage: Language,
        currentSize: ScreenSize,
    ): CofeResult<Failure, OrderTracking?> {
        throw UnsupportedOperationException()
    }

    override fun cacheOrders(
        key: CacheKey.PastOrdersKey,
        orders: List<Reorder>,
    ) {
        // Each write is stored with CACHE_DURATION, which OrderRepository.getPastOrders checks
        // through isExpired before it reads here again.
        cacheManager.put(key, orders, cacheDuration = CACHE_DURATION)
    }

    override suspend fun getCachedOrdersByCurrency(
        currencyId: String,
    ): CofeResult<Failure, List<Reorder>> {
        // The key is rebuilt from currencyId, so it matches the PastOrdersKey that cacheOrders was
        // given for the same currency; OrderRepository uses the same constructor for both.
        val cachedOrders =
            cacheManager.get<Any>(CacheKey.PastOrdersKey(currencyId))
        return CofeResult.SuccessResult(cachedOrders as List<Reorder>)
    }

    override suspend fun saveArrival(orderId: String): CofeResult<Failure, Unit> {
        throw UnsupportedOperationException()
    }

    override suspend fun savePopupStatus(): CofeResult<Failure, Unit> {
        throw UnsupportedOperationException()
    }

    companion object {
        /**
         * Lifetime of one cached past-order list.
         */
        private val CACHE_DURATION: Duration = 15.minutes
    }

}
