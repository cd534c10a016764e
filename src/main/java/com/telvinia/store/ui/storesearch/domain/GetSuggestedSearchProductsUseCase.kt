/*
 * Fetches suggested products for the current marketplace's country, passing the Boolean parameter
 * to the repository as text.
 */
package com.telvinia.store.ui.storesearch.domain

import app.store.search.StoreSearch
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetSuggestedSearchProductsUseCase(
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher
) : BaseUseCase<Boolean, List<StoreSearch>>(dispatcher) {

    override suspend fun execute(params: Boolean): CofeResult<Failure, List<StoreSearch>> {
        // Same country lookup as the product search: the lowercased marketplace code, or an empty
        // string when it is missing.
        val countryCode = getMarketplaceUseCase(Unit)?.code?.lowercase() ?: ""
        // The Boolean is sent as "true" or "false" in the first argument of searchSuggestions.
        return storeSearchRepository.searchSuggestions(params.toString(), countryCode)
    }

}
