/*
 * Passes the given country, which may be null, straight to the repository's saveCountry;
 * ConfigureMarketplaceUseCase calls saveCountry directly with a non-null pick instead.
 */
package com.telvinia.store.ui.home.marketplace.usecase

import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.usecase.UseCase
import country.Country
import kotlinx.coroutines.CoroutineDispatcher

class SaveMarketplaceUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val storeHomeRepository: StoreHomeRepository
) : UseCase<Country?, Unit>(coroutineDispatcher) {
    override suspend fun execute(parameters: Country?) {
        storeHomeRepository.saveCountry(parameters)
    }
}
