/*
 * Fetches a rating from the home repository and hands it on only if the current user is logged in.
 * Otherwise the rating becomes a server failure. The fetch always runs before the login check.
 */
package com.telvinia.home.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.home.HomeRepository
import com.telvinia.user.UserRepository
import app.network.AppFailure
import app.rating.Rating
import kotlinx.coroutines.CoroutineDispatcher

class CheckRatingUseCase(
    private val orderRatingRepository: HomeRepository,
    private val userRepository: UserRepository,
    ioDispatcher: CoroutineDispatcher
) : BaseUseCase<Unit, Rating>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, Rating> {
        val ratingResult = orderRatingRepository.fetchRating()
        // flatMap runs the lambda only on success, so a failed fetch is returned unchanged and the
        // login check is skipped.
        return ratingResult.flatMap { rating ->
            if (userRepository.currentUser.isLoggedIn()) {
                CofeResult.SuccessResult(rating)
            } else {
                // A logged-out user gets AppFailure.ServerFailure even though the fetch itself
                // succeeded.
                CofeResult.ErrorResult(AppFailure.ServerFailure())
            }
        }
    }
}
