/*
 * Resets checkout by clearing the checkout repository's cache. It takes no input, returns nothing
 * and runs through the store UseCase base.
 */
package com.telvinia.store.ui.storecheckout.domain

import com.telvinia.store.ui.home.usecase.UseCase
import com.telvinia.store.ui.storecheckout.data.StoreCheckoutRepository
import kotlinx.coroutines.CoroutineDispatcher

class ResetCheckoutUseCase(
    private val checkoutRepository: StoreCheckoutRepository,
    coroutineDispatcher: CoroutineDispatcher,
) :
    UseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit) {
        checkoutRepository.clearCache()
    }
}
