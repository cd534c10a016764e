/*
 * Applies a promo code by wrapping the PromoCodeRequest in an AddPromoCode request and passing it
 * to the checkout repository's createOrder call, with the dispatcher handed to the store UseCase
 * base.
 */
package com.telvinia.store.ui.storecheckout.domain

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import com.telvinia.store.ui.storecheckout.model.PromoCodeRequest
import app.checkout2.AddPromoCodeRequest as AddPromoCode
import kotlinx.coroutines.CoroutineDispatcher

class ApplyPromoCodeUseCase(
    private val storeCheckoutRepository: StoreCheckoutRepository,
    dispatcher: CoroutineDispatcher
) : StoreBaseUseCase<PromoCodeRequest, CofeResult<Failure, String>>(dispatcher) {

    override suspend fun execute(params: PromoCodeRequest): CofeResult<Failure, String> {
        // The repository's String-or-Failure result is returned as is, with no mapping here.
        return storeCheckoutRepository.createOrder(AddPromoCode(params))
    }
}
