/*
 * Declares storage for recent searches and last-viewed products; last-viewed items are read per
 * country code and are removed either singly by product id or all at once.
 */
package com.telvinia.store.ui.storesearch.data

import app.store.search.SearchRecentItem
import app.store.search.StoreSearch

interface SearchLocalDataSource {
	suspend fun saveRecentSearches(items: List<SearchRecentItem>)
	suspend fun saveLastViewed(items: List<StoreSearch>)
	suspend fun getRecentSearches(): List<SearchRecentItem>
	suspend fun getLastViewed(isoCode: String): List<StoreSearch>
	suspend fun deleteLastViewed(productId: String)
	suspend fun clearRecentSearches()
	suspend fun clearLastViewed()
}
