/*
 * Removes an item from the store cart by wrapping the caller's RemoveCartRequest in a
 * RemoveFromCartRequest and passing it to the repository on the given dispatcher.
 */
package com.telvinia.store.ui.storecart.domain

import app.cart.RemoveFromCartRequest
import app.cart.StoreCart
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import com.telvinia.store.ui.storecart.model.RemoveCartRequest
import kotlinx.coroutines.CoroutineDispatcher

class RemoveFromCartUseCase(
    private val storeCartRepository: StoreCartRepository,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<RemoveCartRequest, CofeResult<Failure, StoreCart>>(dispatcher) {
    override suspend fun execute(params: RemoveCartRequest): CofeResult<Failure, StoreCart> {
        // Unlike AddToStoreCartUseCase, no stored cart id is filled in here, so the request goes
        // out as the caller built it.
        return storeCartRepository.removeFromCart(RemoveFromCartRequest(params))
    }
}
