/*
 * Drops cached store state on the given dispatcher: first the checkout repository's cache, then
 * the cart repository's stored cart id.
 */
package com.telvinia.store.ui.storecart.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.storecart.data.StoreCartRepository
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import kotlinx.coroutines.CoroutineDispatcher

class ClearStoreCacheUseCase(
    private val cartRepository: StoreCartRepository,
    private val checkoutRepository: StoreCheckoutRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit) {
        checkoutRepository.clearCache()
        // Both steps run in sequence, so if clearCache throws, the cart id is not cleared.
        cartRepository.clearCartId()
    }
}
