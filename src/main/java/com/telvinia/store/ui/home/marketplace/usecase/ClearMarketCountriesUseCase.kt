/*
 * Delegates to the repository's clearCache call, taking no input and returning nothing; the base
 * UseCase receives the dispatcher it is constructed with.
 */
package com.telvinia.store.ui.home.marketplace.usecase

import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.usecase.UseCase
import kotlinx.coroutines.CoroutineDispatcher

class ClearMarketCountriesUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val storeHomeRepository: StoreHomeRepository,
) : UseCase<Unit, Unit>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit) {
        storeHomeRepository.clearCache()
    }

}
