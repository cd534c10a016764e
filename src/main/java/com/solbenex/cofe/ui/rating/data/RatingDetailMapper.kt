/*
 * Converts the rating-detail query result into a Rating. It reuses QuestionMapper for the overall
 * question and for each detail question, and it decides whether the user may still leave a rating.
 */
package com.solbenex.cofe.ui.rating.data

import app.graphql2.GetQuestionsByOrderSetIdQuery.DetailsQuestion
import app.graphql2.GetQuestionsByOrderSetIdQuery.RatingDetail
import app.rating.Rating
import app.rating.RatingQuestion
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.country.toCountryModel
import com.solbenex.helpers.getCountryDisplayName
import com.telvinia.core.ext.orFalse

class RatingDetailMapper(private val questionMapper: QuestionMapper) {
    private val countryMapper = CountryMapper()

    fun mapRatingDetail(remoteRatingDetail: RatingDetail): Rating {
        val overAll = questionMapper.mapCheckRating(remoteRatingDetail.overallRating.overallQuestion?.orderRatingQuestion)
        val branchName = with(countryMapper) { remoteRatingDetail.branchName?.localized.toCountryModel() }.getCountryDisplayName()
        val brandName = with(countryMapper) { remoteRatingDetail.brandName?.localized.toCountryModel() }.getCountryDisplayName()
        val detailsQuestion = mapQuestions(remoteRatingDetail.detailsQuestions?.filterNotNull())
        val orderId = remoteRatingDetail.orderSetId ?: ""
        // The rating is rateable only when the server marks it rateable and no rating exists yet.
        // For example, rateable true with an existing orderRating gives false.
        val shouldShowLeaveRating = remoteRatingDetail.let { remoteOverAll ->
            remoteOverAll.rateable.orFalse() && remoteOverAll.orderRating == null
        }

        // When no rating exists, the score is filled with unknownValue (-1) rather than left null.
        return Rating(
            orderId,
            branchName = branchName,
            isRateable = shouldShowLeaveRating,
            rating = remoteRatingDetail.orderRating?.rating ?: unknownValue,
            brandName = brandName,
            overallQuestion = overAll,
            detailQuestions = detailsQuestion
        )
    }

    /**
     * Null entries are removed by the caller, and a null list maps to an empty list. Otherwise it
     * gives one RatingQuestion per detail question, in the same order.
     */
    private fun mapQuestions(detailsQuestions: List<DetailsQuestion>?): List<RatingQuestion> {
        return detailsQuestions?.map {
            questionMapper.mapCheckRating(it.orderRatingQuestion)
        } ?: emptyList()
    }

    companion object {
        private const val unknownValue = -1
    }
}
