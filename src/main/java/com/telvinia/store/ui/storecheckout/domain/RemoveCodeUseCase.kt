/*
 * Removes a promo code from the store cart: run wraps the incoming RemoveCodeRequest in a
 * RemovePromoCodeRequest and hands it to StoreCheckoutRepository.removeCoupon.
 */
package com.telvinia.store.ui.storecheckout.domain

import app.cart.StoreCart
import app.checkout2.RemovePromoCodeRequest
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import com.telvinia.store.ui.storecheckout.model.RemoveCodeRequest
import kotlinx.coroutines.CoroutineDispatcher

class RemoveCodeUseCase(
    private val storeCheckoutRepository: StoreCheckoutRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<RemoveCodeRequest, StoreCart>(dispatcher) {

    override suspend fun run(params: RemoveCodeRequest): CofeResult<Failure, StoreCart> {
        // The repository's CofeResult is returned unchanged, so callers receive either the updated
        // StoreCart or its Failure.
        return storeCheckoutRepository.removeCoupon(RemovePromoCodeRequest(params))
    }
}
