/*
 * Fetches one order's rating detail by passing the String parameter straight to the repository's
 * fetchRatingDetail, with no checks of its own.
 */
package com.solbenex.cofe.ui.rating.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.solbenex.cofe.ui.rating.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.rating.Rating

class GetOrderRatingUseCase(
    private val orderRatingRepository: RatingRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<String, Rating>(ioDispatcher) {

    /**
     * The repository's result, success or failure, is returned unchanged.
     */
    override suspend fun run(params: String): CofeResult<Failure, Rating> {
        return orderRatingRepository.fetchRatingDetail(params)
    }
}
