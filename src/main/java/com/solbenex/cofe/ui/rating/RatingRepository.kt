/*
 * Passes each call straight to the data-layer class of the same name and returns its result
 * unchanged.
 */
package com.solbenex.cofe.ui.rating

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingRequest
import com.solbenex.cofe.ui.rating.domain.OrderRatingAck
import app.rating.Rating

class RatingRepository(
    private val remoteRatingDataSource: com.solbenex.cofe.ui.rating.data.RatingRepository,
) {

    /**
     * Fetch rating data for a given order ID.
     * This delegates to the remote rating data source.
     */
    suspend fun fetchRatingDetail(orderId: String): CofeResult<Failure, Rating> {
        return remoteRatingDataSource.fetchRatingDetail(orderId)
    }

    /**
     * Sends a detail request through saveRatingDetail; the names swap between the layers, since
     * submitRating calls the source's saveRating.
     */
    suspend fun saveRating(
        params: SaveRatingDetailRequest
    ): CofeResult<Failure, Unit> {
        return remoteRatingDataSource.saveRatingDetail(params)
    }

    suspend fun submitRating(
        params: SaveRatingRequest
    ): CofeResult<Failure, OrderRatingAck> {
        return remoteRatingDataSource.saveRating(params)
    }
}
