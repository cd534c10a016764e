/*
 * Implements RatingRepository over GraphQL through NetworkHandler. The fetch query's payload is
 * turned into a Rating by RatingDetailMapper. Each save operation builds an input object, sends a
 * mutation and converts the response with a private result-mapper object. RatingLevel values are
 * translated to the server's answer enum on the way out, the reverse of QuestionMapper on the way
 * in. Server-reported errors from either mutation become a ServerFailure that carries no further
 * detail.
 */
package com.solbenex.cofe.ui.rating.data

import app.graphql.types.OrderRatingAnswerType
import app.graphql.types.OrderRatingDetailQuestion
import app.graphql.types.OrderRatingInput
import app.graphql.types.OrderRatingWithDetailInput
import app.graphql2.GetQuestionsByOrderSetIdQuery
import app.graphql2.SaveOrderRatingMutation
import app.graphql2.SaveOrderRatingWithDetailMutation
import app.network.AppFailure.ServerFailure
import app.rating.Rating
import app.rating.RatingLevel
import com.apollographql.apollo3.api.Optional
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.ext.orFalse
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailRequest
import com.solbenex.cofe.ui.rating.domain.SaveRatingRequest
import com.solbenex.cofe.ui.rating.domain.OrderRatingAck

class RatingRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val detailMapper: RatingDetailMapper
) : RatingRepository {

    override suspend fun fetchRatingDetail(
        orderId: String
    ): CofeResult<Failure, Rating> {
        val query = GetQuestionsByOrderSetIdQuery(orderSetId = orderId)
        return networkHandler.query(query = query) {
            // requireNotNull throws IllegalArgumentException inside the response lambda when the
            // payload has no ratingDetail; no ErrorResult is built here.
            CofeResult.SuccessResult(detailMapper.mapRatingDetail(requireNotNull(it.ratingDetail)))
        }
    }

    override suspend fun saveRating(saveRatingRequest: SaveRatingRequest): CofeResult<Failure, OrderRatingAck> {
        val orderInput = OrderRatingInput(
            orderSetId = saveRatingRequest.orderSetId,
            rating = saveRatingRequest.rating,
        )

        val mutation = SaveOrderRatingMutation(orderRating = orderInput)
        // SaveRatingResultMapper decides both success and whether the detail screen should open.
        return networkHandler.mutate(mutation, SaveRatingResultMapper)
    }

    override suspend fun saveRatingDetail(saveRatingDetailRequest: SaveRatingDetailRequest): CofeResult<Failure, Unit> {

        // Details still at Unknown are dropped, so unanswered questions are not sent. For example,
        // three details with one Unknown send two answers.
        val remoteAnswers = saveRatingDetailRequest.details.filter { it.answerType != RatingLevel.Unknown }
            .map {
                OrderRatingDetailQuestion(
                    questionId = it.id,
                    answer = mapToRemoteAnswer(it.answerType)
                )
            }

        // a null note text is passed as absent

        val orderInput = OrderRatingWithDetailInput(
            orderSetId = saveRatingDetailRequest.orderSetId,
            rating = saveRatingDetailRequest.rating,
            comment = Optional.presentIfNotNull(saveRatingDetailRequest.note),
            details = Optional.presentIfNotNull(remoteAnswers)
        )

        // The details field is always present in the input, because remoteAnswers is a non-null
        // list. It is an empty list when every answer was Unknown.
        val mutation = SaveOrderRatingWithDetailMutation(ratingWithDetail = orderInput)
        return networkHandler.mutate(mutation, SaveRatingDetailResultMapper)

    }

    /**
     * Reverses QuestionMapper's mapping for the four known levels, and any other level maps to the
     * generated UNKNOWN__ value.
     */
    private fun mapToRemoteAnswer(value: RatingLevel): OrderRatingAnswerType {
        return when (value) {
            RatingLevel.Average -> OrderRatingAnswerType.AVERAGE
            RatingLevel.Good -> OrderRatingAnswerType.GOOD
            RatingLevel.Excellent -> OrderRatingAnswerType.EXCELLENT
            RatingLevel.Poor -> OrderRatingAnswerType.POOR
            else -> OrderRatingAnswerType.UNKNOWN__
        }
    }


    private object SaveRatingDetailResultMapper :
        (SaveOrderRatingWithDetailMutation.Data) -> CofeResult<Failure, Unit> {
        override fun invoke(data: SaveOrderRatingWithDetailMutation.Data): CofeResult<Failure, Unit> {
            // A missing result object or a null errors list counts as no errors, so the save
            // reports success.
            val error = data.saveOrderRatingWithDetail?.errors.orEmpty()
            return if (error.isEmpty()) {
                CofeResult.SuccessResult(Unit)
            } else {
                CofeResult.ErrorResult(ServerFailure())
            }
        }
    }

    private object SaveRatingResultMapper :
        (SaveOrderRatingMutation.Data) -> CofeResult<Failure, OrderRatingAck> {
        override fun invoke(data: SaveOrderRatingMutation.Data): CofeResult<Failure, OrderRatingAck> {
            // Success requires the error name to be null or empty. In that case the ack's ok flag
            // is taken from isOpenDetailScreen through orFalse.
            return if (data.saveOrderRating.error?.name.isNullOrEmpty()) {
                CofeResult.SuccessResult(
                    OrderRatingAck(
                        ok = data.saveOrderRating.isOpenDetailScreen.orFalse()
                    )
                )
            } else {
                CofeResult.ErrorResult(ServerFailure())
            }
        }
    }
}
