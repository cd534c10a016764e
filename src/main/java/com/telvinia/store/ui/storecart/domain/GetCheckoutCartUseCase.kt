/*
 * Loads the store cart with isCartScreen set to true and passes no city, taking no input.
 */
package com.telvinia.store.ui.storecart.domain

import app.cart.StoreCart
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetCheckoutCartUseCase(
    private val storeCartRepository: StoreCartRepository,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<Unit, CofeResult<Failure, StoreCart>>(dispatcher) {
    override suspend fun execute(params: Unit): CofeResult<Failure, StoreCart> {
        // GetStoreCartUseCase passes false here, so the two use cases differ only in this flag and
        // in how the city is chosen.
        return storeCartRepository.getStoreCart(isCartScreen = true)
    }
}
