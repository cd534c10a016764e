/*
 * Combines two InternalHomeRepository instances behind one class. Feed, category, submit and
 * rating calls go to the remote source. The availability check and the stored cart config come
 * from the local source. Each method is a one-line suspend delegation, so results and failures
 * pass through unchanged as CofeResult values.
 */
package com.telvinia.home

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.home.data.HomeRepository as InternalHomeRepository
import app.feed.CardData
import app.feed.HomePageContentRequest
import app.feed.HomeSection
import app.feed.HomeUserCart
import app.feed.LoadableComponent
import app.rating.Rating

class HomeRepository(
    private val remoteHomeDataSource: InternalHomeRepository,
    private val localHomeDataSource: InternalHomeRepository
) {

    suspend fun fetchCountries(countryId: String): CofeResult<Failure, List<HomeSection>> =
        remoteHomeDataSource.getCountryCategories(countryId)

    /**
     * The star projection leaves the component's type parameter unknown, so callers must inspect
     * or cast it themselves.
     */
    suspend fun fetchResources(request: HomePageContentRequest): CofeResult<Failure, LoadableComponent<*>> =
        remoteHomeDataSource.fetchFeed(request)

    suspend fun submitRequest(request: HomePageContentRequest): CofeResult<Failure, CardData> =
        remoteHomeDataSource.submitRequest(request)

    suspend fun fetchRating(): CofeResult<Failure, Rating> = remoteHomeDataSource.getOverallRating()

    suspend fun hasLocalData(): CofeResult<Failure, Boolean> = localHomeDataSource.isServiceAvailable()

    suspend fun loadLocalData(): CofeResult<Failure, HomeUserCart> = localHomeDataSource.getHomeConfig()
}
