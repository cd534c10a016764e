/*
 * Runs a product search for the query string, scoped to the current marketplace's country code,
 * and returns the repository's result unchanged.
 */
package com.telvinia.store.ui.storesearch.domain

import app.store.search.StoreSearch
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetProductSearchUseCase(
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<String, List<StoreSearch>>(dispatcher) {
    override suspend fun execute(params: String): CofeResult<Failure, List<StoreSearch>> {
        // The marketplace code is lowercased; if the marketplace or its code is null, an empty
        // string is sent as the country code instead.
        val countryCode = getMarketplaceUseCase(Unit)?.code?.lowercase() ?: ""
        return storeSearchRepository.searchProducts(params, countryCode)
    }
}
