/*
 * Sends an UpdateCartRequest through the repository's updateCartInfo with a city taken from the
 * input or, failing that, from the selected address.
 */
package com.telvinia.store.ui.storecart.domain

import app.cart.StoreCart
import com.telvinia.address.AddressManager
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.usecase.UseCase as StoreBaseUseCase
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import kotlinx.coroutines.CoroutineDispatcher

class UpdateCartInfoUseCase(
    private val repository: StoreCartRepository,
    private val addressManager: AddressManager,

    coroutineDispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<UpdateCartInfoInput, CofeResult<Failure, StoreCart>>(coroutineDispatcher) {

    override suspend fun execute(params: UpdateCartInfoInput): CofeResult<Failure, StoreCart> =
        repository.updateCartInfo(
            city = params.city ?: addressManager.requireSelectedAddress().city.ifEmpty { null },
            request = params.request
        )
}
