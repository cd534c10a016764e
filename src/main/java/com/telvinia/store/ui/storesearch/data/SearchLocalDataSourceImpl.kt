/*
 * Backs SearchLocalDataSource with two DAOs, one for recent searches and one for last-viewed
 * products. Domain lists pass through SearchMapper into row form before insert, and rows read back
 * go through the matching from- method on the way out.
 */
package com.telvinia.store.ui.storesearch.data

import app.store.search.SearchRecentItem
import app.store.search.StoreSearch
import com.telvinia.store.ui.storesearch.db.LastViewedDao
import com.telvinia.store.ui.storesearch.db.RecentItemDao
import search.SearchMapper

class SearchLocalDataSourceImpl(
	private val recentSearchDao: RecentItemDao,
	private val lastViewedDao: LastViewedDao,
	private val storeSearchMapper: SearchMapper,
) : SearchLocalDataSource {

	override suspend fun saveRecentSearches(items: List<SearchRecentItem>) {
		recentSearchDao.insert(storeSearchMapper.toSearchHistoryRows(items))
	}

	/**
	 * Last-viewed items use the toRecentSearchRows and fromRecentSearchRows pair, not the search
	 * history pair.
	 */
	override suspend fun saveLastViewed(items: List<StoreSearch>) {
		lastViewedDao.insert(storeSearchMapper.toRecentSearchRows(items))
	}

	override suspend fun getRecentSearches(): List<SearchRecentItem> {
		return storeSearchMapper.fromSearchHistoryRows(recentSearchDao.getAll())
	}

	/**
	 * Only rows stored under isoCode come back, through getByCountry.
	 */
	override suspend fun getLastViewed(isoCode: String): List<StoreSearch> {
		return storeSearchMapper.fromRecentSearchRows(lastViewedDao.getByCountry(isoCode))
	}

	override suspend fun deleteLastViewed(productId: String) {
		lastViewedDao.deleteById(productId)
	}

	override suspend fun clearRecentSearches() {
		recentSearchDao.deleteAll()
	}

	override suspend fun clearLastViewed() {
		lastViewedDao.deleteAll()
	}
}
