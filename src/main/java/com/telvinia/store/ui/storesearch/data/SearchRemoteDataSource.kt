/*
 * Declares the remote search calls. Each takes the typed input and a country ISO code and returns
 * either a Failure or the matching list, so callers branch on the CofeResult instead of catching
 * errors.
 */
package com.telvinia.store.ui.storesearch.data

import app.store.search.StoreSearch
import app.store.search.StoreSearchBrand
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.ui.widgets.chips.ChipItem

interface SearchRemoteDataSource {
	suspend fun searchBrands(input: String, countryIso: String): CofeResult<Failure, List<StoreSearchBrand>>
	suspend fun searchCategories(input: String, countryIso: String): CofeResult<Failure, List<ChipItem>>
	suspend fun searchSuggestions(input: String, countryIso: String): CofeResult<Failure, List<StoreSearch>>
	suspend fun searchProducts(input: String, countryIso: String): CofeResult<Failure, List<StoreSearch>>
}
