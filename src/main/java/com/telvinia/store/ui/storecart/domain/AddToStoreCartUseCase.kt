/*
 * Adds an item to the store cart. The caller's CartRequest gets the repository's stored cart id,
 * is wrapped in an AddToCartRequest and is sent through the repository on the given dispatcher.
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

class AddToStoreCartUseCase(
    private val storeCartRepository: StoreCartRepository,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<CartRequest, CofeResult<Failure, StoreCart>>(dispatcher) {

    override suspend fun execute(params: CartRequest): CofeResult<Failure, StoreCart> {
        // Whatever cartId the caller set is always replaced, so the add targets the cart id the
        // repository currently holds.
        val requestWithId = params.copy(cartId = storeCartRepository.getStoreCartId())
        return storeCartRepository.addToCart(AddToCartRequest(requestWithId))
    }
}
