/*
 * Declares the suspend data calls behind the home screen: config with the user's cart, feed
 * components, service availability, request submission, per-country sections and the overall
 * rating, each returning either a Failure or its value in a CofeResult.
 */
package com.telvinia.home.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import app.feed.CardData
import app.feed.HomePageContentRequest
import app.feed.HomeSection
import app.feed.HomeUserCart
import app.feed.LoadableComponent
import app.rating.Rating

interface HomeRepository {
    suspend fun getHomeConfig(): CofeResult<Failure, HomeUserCart>
    suspend fun fetchFeed(request: HomePageContentRequest): CofeResult<Failure, LoadableComponent<*>>
    suspend fun isServiceAvailable(): CofeResult<Failure, Boolean>
    suspend fun submitRequest(request: HomePageContentRequest): CofeResult<Failure, CardData>
    suspend fun getCountryCategories(countryId: String): CofeResult<Failure, List<HomeSection>>
    suspend fun getOverallRating(): CofeResult<Failure, Rating>

}
