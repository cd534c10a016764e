/*
 * Searches categories for a query string within the current marketplace and returns them as chip
 * items. The marketplace use case supplies the country code, then the repository runs the search
 * and its result is returned unchanged.
 */
package com.telvinia.store.ui.storesearch.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.marketplace.usecase.GetMarketplaceUseCase
import com.telvinia.store.ui.storesearch.data.SearchRepository
import com.telvinia.ui.widgets.chips.ChipItem
import kotlinx.coroutines.CoroutineDispatcher

class GetCategorySearchUseCase(
    private val getMarketplaceUseCase: GetMarketplaceUseCase,
    private val storeSearchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<String, List<ChipItem>>(
    dispatcher,
) {

    override suspend fun execute(params: String): CofeResult<Failure, List<ChipItem>> {
        // A missing marketplace or code falls back to an empty string rather than aborting; a code
        // such as "FR" becomes "fr".
        val countryCode = getMarketplaceUseCase(Unit)?.code?.lowercase() ?: ""
        return storeSearchRepository.searchCategories(params, countryCode)
    }
}
