/*
 * Contract the use case relies on to load product detail and register notify-me, with failures
 * reported through the Failure side of a CofeResult.
 */
package com.telvinia.store.ui.storeproductdetail.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeRequest
import product.ProductItem

interface StoreProductDetailDataSource {
    /**
     * The city is nullable, and the use case passes null when the selected address has an empty
     * city.
     */
    suspend fun getProductDetail(
        token: String,
        city: String?,
        productId: String,
    ): CofeResult<Failure, ProductItem>

    suspend fun notifyMe(
        token: String,
        notifyMeRequest: NotifyMeRequest,
    ): CofeResult<Failure, Boolean>
}
