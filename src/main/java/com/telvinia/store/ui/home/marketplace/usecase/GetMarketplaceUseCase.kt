/*
 * Reads the country the repository holds as saved and returns it, or null when none is stored;
 * SelectMarketplaceUseCase uses it as the default choice.
 */
package com.telvinia.store.ui.home.marketplace.usecase

import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.usecase.UseCase
import country.Country
import kotlinx.coroutines.CoroutineDispatcher

class GetMarketplaceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val storeHomeRepository: StoreHomeRepository
) : UseCase<Unit, Country?>(coroutineDispatcher) {
    override suspend fun execute(parameters: Unit): Country? {
        return storeHomeRepository.getSavedCountry()
    }
}
