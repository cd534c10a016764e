/*
 * Loads the store cart with isCartScreen false, after first choosing which city to send.
 */
package com.telvinia.store.ui.storecart.domain

import app.cart.StoreCart
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetStoreCartUseCase(
    private val storeCartRepository: StoreCartRepository,
    private val addressManager: AddressManager,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<GetStoreCartInput, CofeResult<Failure, StoreCart>>(dispatcher) {
    override suspend fun execute(params: GetStoreCartInput): CofeResult<Failure, StoreCart> {
        // The city is chosen in order: the given city as is; otherwise, at checkout, the selected
        // address's city with empty turned to null; otherwise null. For example, city null,
        // isCheckout true and an address city of Lyon sends Lyon, and the address is never read
        // when isCheckout is false.
        val city = params.city ?: if (params.isCheckout) {
            addressManager.requireSelectedAddress().city.ifEmpty { null }
        } else null
        return storeCartRepository.getStoreCart(isCartScreen = false, city = city)
    }
}
