/*
 * Gives callers one entry point over remote search and local history. Search calls pass input and
 * country straight to the remote source and return its CofeResult unchanged, and history calls
 * pass through to the local source. getLastViewed is the one method that reads state of its own,
 * taking the country from the checkout store.
 */
package com.telvinia.store.ui.storesearch.data

import app.checkout.CheckoutStore
import app.store.search.SearchRecentItem
import app.store.search.StoreSearch
import app.store.search.StoreSearchBrand
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.ui.widgets.chips.ChipItem

class SearchRepository(
	private val storeSearchDataSource: SearchRemoteDataSource,
	private val searchDataSource: SearchLocalDataSource,
	private val storeCache: CheckoutStore
) {
	/**
	 * Search results are not cached here; every call reaches the remote source.
	 */
	suspend fun searchBrands(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<StoreSearchBrand>> {
		return storeSearchDataSource.searchBrands(input, countryIso)
	}

	suspend fun searchCategories(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<ChipItem>> {
		return storeSearchDataSource.searchCategories(input, countryIso)
	}

	suspend fun searchSuggestions(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<StoreSearch>> {
		return storeSearchDataSource.searchSuggestions(input, countryIso)
	}

	suspend fun searchProducts(
		input: String,
		countryIso: String
	): CofeResult<Failure, List<StoreSearch>> {
		return storeSearchDataSource.searchProducts(input, countryIso)
	}

	suspend fun saveRecentSearches(items: List<SearchRecentItem>) {
		searchDataSource.saveRecentSearches(items)
	}

	suspend fun saveLastViewed(items: List<StoreSearch>) {
		searchDataSource.saveLastViewed(items)
	}

	suspend fun getRecentSearches(): List<SearchRecentItem> {
		return searchDataSource.getRecentSearches()
	}

	/**
	 * When no country is selected the code falls back to an empty string, which is passed to the
	 * local source as is.
	 */
	suspend fun getLastViewed(): List<StoreSearch> {
		val country = storeCache.getSelectedCountry()?.code ?: ""
		return searchDataSource.getLastViewed(country)
	}

	/**
	 * Calls deleteLastViewed for one id, unlike clearLastViewed below, which calls clearLastViewed
	 * on the local source with no id.
	 */
	suspend fun removeLastViewed(id: String) {
		searchDataSource.deleteLastViewed(id)
	}

	suspend fun clearRecentSearches() {
		searchDataSource.clearRecentSearches()
	}

	suspend fun clearLastViewed() {
		searchDataSource.clearLastViewed()
	}
}
