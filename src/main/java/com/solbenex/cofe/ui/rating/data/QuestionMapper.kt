/*
 * Turns a GraphQL order-rating question into the app's RatingQuestion model, resolving the
 * localized title and description through CountryMapper and getCountryDisplayName and converting
 * each answer to a RatingLevel. RatingCheckMapper and RatingDetailMapper both call mapCheckRating,
 * so it is the shared path for the overall question and for every detail question.
 */
package com.solbenex.cofe.ui.rating.data

import app.graphql.types.OrderRatingAnswerType
import app.order.OrderRatingQuestion
import app.rating.RatingAnswer
import app.rating.RatingLevel
import app.rating.RatingQuestion
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.country.toCountryModel
import com.solbenex.helpers.getCountryDisplayName
import com.telvinia.core.ext.orFalse

class QuestionMapper {
    private val countryMapper = CountryMapper()
    /**
     * A null answer and any enum value other than the four listed, such as UNKNOWN__, become
     * RatingLevel.Unknown instead of failing.
     */
    private fun mapDetailAnswer(detailsAnswer: OrderRatingAnswerType?): RatingLevel {
        return when (detailsAnswer) {
            OrderRatingAnswerType.EXCELLENT -> RatingLevel.Excellent
            OrderRatingAnswerType.GOOD -> RatingLevel.Good
            OrderRatingAnswerType.AVERAGE -> RatingLevel.Average
            OrderRatingAnswerType.POOR -> RatingLevel.Poor
            else -> RatingLevel.Unknown
        }
    }

    fun mapCheckRating(remoteCheckRating: OrderRatingQuestion?): RatingQuestion {
        // A null question yields a default RatingQuestion rather than null, so callers get a
        // non-null result.
        if (remoteCheckRating == null) return RatingQuestion()
        val identifier = remoteCheckRating.id
        val isRequired = remoteCheckRating.isRequired.orFalse()
        val description = with(countryMapper) { remoteCheckRating.description?.localized.toCountryModel() }.getCountryDisplayName()
        val questionTitle = with(countryMapper) { remoteCheckRating.question.localized.toCountryModel() }.getCountryDisplayName()

        // Null entries are dropped before mapping, and a null answers list becomes an empty list.
        val mappedAnswers = mapAnswers(remoteCheckRating.answers?.filterNotNull())
        return RatingQuestion(
            id = identifier,
            isRequired = isRequired,
            description = description,
            question = questionTitle,
            answers = mappedAnswers
        )
    }

    private fun mapAnswers(answers: List<OrderRatingQuestion.Answer>?): List<RatingAnswer> {
        return answers?.map {
            // Every answer gets an empty id. Only the details-answer variant carries a level, and
            // every other variant becomes Unknown.
            if (it.onDetailsAnswers != null) {
                RatingAnswer(
                    id = "",
                    type = mapDetailAnswer(it.onDetailsAnswers!!.detailsAnswer)
                )
            } else {
                RatingAnswer(
                    id = "",
                    type = RatingLevel.Unknown
                )
            }
        } ?: emptyList()
    }
}
