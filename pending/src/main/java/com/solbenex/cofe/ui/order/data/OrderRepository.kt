package com.solbenex.cofe.ui.order.data

import com.telvinia.core.device.ScreenSize
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.language.Language
import com.solbenex.cofe.data.CacheKey
import com.solbenex.cofe.ui.order.domain.GetOrdersUseCase
import com.solbenex.cofe.ui.order.domain.ReorderRequest
import com.solbenex.cofe.ui.order.domain.ReorderResult
import com.solbenex.cofe.ui.order.model.AllOrders
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderTracking
import com.solbenex.cofe.ui.order.model.Reorder

/**
 * Order data access. Failures come back as CofeResult values; reorder returns its own
 * ReorderResult instead.
 */
interface OrderRepository {

    suspend fun getOrderSummaries(
        params: GetOrdersUseCase.Params
    ): CofeResult<Failure, AllOrders>

    suspend fun getOrderById(
        orderId: String
    ): CofeResult<Failure, Order>

    suspend fun reorder(
        reorderRequest: ReorderRequest
    ): ReorderResult

    /**
     * Stores reorder candidates under a key; getCachedOrdersByCurrency later reads them back by
     * currency id.
     */
    fun cacheOrders(
        key: CacheKey.PastOrdersKey,
        orders: List<Reorder>,
    )

    suspend fun getCachedOrdersByCurrency(
        currencyId: String
    ): CofeResult<Failure, List<Reorder>>

    /**
     * The result may hold a null OrderTracking even when the call succeeds.
     */
    suspend fun getLocalizedOrder(
        orderId: String,
        currentLanguage: Language,
        currentSize: ScreenSize,
    ): CofeResult<Failure, OrderTracking?>

    suspend fun clearCache(): CofeResult<Failure, Unit>

    /*
    User Intervention Operations
    */
    suspend fun cancelOrder(orderId: String): CofeResult<Failure, Unit>
}
