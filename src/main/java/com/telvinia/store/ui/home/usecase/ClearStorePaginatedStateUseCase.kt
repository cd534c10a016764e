/*
 * Wraps the repository's clearCountries call in a use case that takes and returns Unit, passing
 * the dispatcher to the UseCase base.
 */
package com.telvinia.store.ui.home.usecase

import com.telvinia.store.ui.home.data.StoreHomeRepository
import kotlinx.coroutines.CoroutineDispatcher

class ClearStorePaginatedStateUseCase(
   coroutineDispatcher: CoroutineDispatcher,
   private val storeHomeRepository: StoreHomeRepository
) : UseCase<Unit, Unit>(coroutineDispatcher) {
   override suspend fun execute(parameters: Unit) {
      storeHomeRepository.clearCountries()
   }
}
