/*
 * Changes an existing cart item by wrapping the caller's CartRequest in an AddToCartRequest and
 * passing it to the repository's updateCart.
 */
package com.telvinia.store.ui.storecart.domain

import app.cart.AddToCartRequest
import app.cart.StoreCart
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import com.telvinia.store.ui.storecart.model.CartRequest
import kotlinx.coroutines.CoroutineDispatcher

class UpdateCartItemUseCase(
    private val storeCartRepository: StoreCartRepository,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<CartRequest, CofeResult<Failure, StoreCart>>(dispatcher) {
    override suspend fun execute(params: CartRequest): CofeResult<Failure, StoreCart> =
        storeCartRepository.updateCart(AddToCartRequest(params))
}
