/*
 * Declares the rating data operations: loading a rating with its questions by order set id, saving
 * a plain score, and saving a score with detail answers and a note. Each operation returns a
 * CofeResult that holds either a Failure or the value.
 */
package com.solbenex.cofe.ui.rating.data

import app.rating.Rating
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingRequest
import com.solbenex.cofe.ui.rating.domain.OrderRatingAck

interface RatingRepository {
    /**
     * Fetch detail of a specific rating
     */
    suspend fun fetchRatingDetail(
        orderId: String
    ): CofeResult<Failure, Rating>

    /**
     * Save the rating
     */
    suspend fun saveRating(saveRatingRequest: SaveRatingRequest): CofeResult<Failure, OrderRatingAck>

    /**
     * Save the rating with detail
     */
    suspend fun saveRatingDetail(saveRatingDetailRequest: SaveRatingDetailRequest): CofeResult<Failure, Unit>

}
