/*
 * Builds a Rating from the last-not-rated-order query result. The overall question goes through
 * the shared QuestionMapper, branch and brand names are localized, and only the identity fields
 * and the overall question are filled.
 */
package com.solbenex.cofe.ui.rating.data

import app.graphql2.LastNotRatedOrderQuery.OverAllRating2
import app.rating.Rating
import com.solbenex.cofe.ui.country.CountryMapper
import com.solbenex.cofe.ui.country.toCountryModel
import com.solbenex.helpers.getCountryDisplayName

class RatingCheckMapper(private val questionMapper: QuestionMapper) {
    private val countryMapper = CountryMapper()

    fun mapCheckRating(remoteCheckRating: OverAllRating2): Rating {
        val overAll = questionMapper.mapCheckRating(remoteCheckRating.overallRating.overallQuestion?.orderRatingQuestion)
        val branchName = with(countryMapper) { remoteCheckRating.branchName?.localized.toCountryModel() }.getCountryDisplayName()
        val brandName = with(countryMapper) { remoteCheckRating.brandName?.localized.toCountryModel() }.getCountryDisplayName()
        // A missing order set id becomes an empty string, so the Rating id is never null.
        val orderId = remoteCheckRating.orderSetId ?: ""
        return Rating(orderId, branchName, brandName = brandName, overallQuestion = overAll)
    }
}
