/*
 * Saves a detailed rating, returning RatingFailure.EmptyFailure for an empty orderSetId and
 * otherwise the repository's saveRating result.
 */
package com.solbenex.cofe.ui.rating.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.rating.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher

class SaveRatingDetailUseCase(
    private val orderRatingRepository: RatingRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<SaveRatingDetailRequest, Unit>(ioDispatcher) {

    override suspend fun run(params: SaveRatingDetailRequest): CofeResult<Failure, Unit> {
        // Only orderSetId is checked here; the rating and answers reach the repository as given.
        if (params.orderSetId.isEmpty()) {
            return CofeResult.ErrorResult(RatingFailure.EmptyFailure)
        }
        return orderRatingRepository.saveRating(params)
    }
}
