/*
 * Asks for a notification about a product by wrapping the given product info in a NotifyMeRequest
 * and returning the repository's CofeResult as it is. Unlike GetProductDetailUseCase, it neither
 * checks its input nor remaps failures.
 */
package com.telvinia.store.ui.storeproductdetail.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storeproductdetail.data.StoreProductDetailUseCase
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeProductInfo
import com.telvinia.store.ui.storeproductdetail.model.NotifyMeRequest
import kotlinx.coroutines.CoroutineDispatcher

class NotifyMeUseCase (
    private val storeProductDetailRepository: StoreProductDetailUseCase,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<NotifyMeProductInfo, CofeResult<Failure, Boolean>>(dispatcher) {
    override suspend fun execute(params: NotifyMeProductInfo) : CofeResult<Failure, Boolean> {
        // Failures keep the repository's own type rather than becoming ProductDetailFailure.
        return storeProductDetailRepository.notifyMe(NotifyMeRequest(params))
    }
}
