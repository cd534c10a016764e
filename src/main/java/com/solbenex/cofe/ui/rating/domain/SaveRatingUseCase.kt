/*
 * Submits a plain rating: an empty orderSetId yields RatingFailure.EmptyFailure without calling
 * the repository, and otherwise submitRating's OrderRatingAck or failure is returned unchanged.
 */
package com.solbenex.cofe.ui.rating.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.rating.RatingRepository
import com.solbenex.cofe.ui.rating.domain.OrderRatingAck
import kotlinx.coroutines.CoroutineDispatcher

class SaveRatingUseCase(
    private val orderRatingRepository: RatingRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<SaveRatingRequest, OrderRatingAck>(ioDispatcher) {

    override suspend fun run(params: SaveRatingRequest): CofeResult<Failure, OrderRatingAck> {
        // Only orderSetId is checked here; a rating outside isRatingValid's 1-to-5 range still
        // reaches submitRating.
        if (params.orderSetId.isEmpty()) {
            return CofeResult.ErrorResult(RatingFailure.EmptyFailure)
        }
        return orderRatingRepository.submitRating(params)
    }
}
