/*
 * Adds the current user's token and the selected address's city before calling the data source, so
 * callers pass only a product id or a notify-me request.
 */
package com.telvinia.store.ui.storeproductdetail.data

import com.telvinia.address.AddressManager
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeRequest
import com.telvinia.user.UserRepository
import product.ProductItem

class StoreProductDetailUseCase(
    private val storeProductDetailDataSource: StoreProductDetailDataSource,
    private val userRepository: UserRepository,
    private val addressManager: AddressManager,
) {
    suspend fun getProductDetail(
        productId: String,
    ): CofeResult<Failure, ProductItem> {
        // The selected address is read on every call, so the city follows address changes. An
        // empty city becomes null, and no city header is sent.
        val city = addressManager.requireSelectedAddress().city.ifEmpty { null }
        return storeProductDetailDataSource.getProductDetail(
            userRepository.currentUser.token,
            city,
            productId
        )
    }

    suspend fun notifyMe(
        notifyMeRequest: NotifyMeRequest,
    ): CofeResult<Failure, Boolean> {
        // The token is read on each call, and the data source turns an empty token into no header.
        return storeProductDetailDataSource.notifyMe(
            userRepository.currentUser.token,
            notifyMeRequest
        )
    }
}
