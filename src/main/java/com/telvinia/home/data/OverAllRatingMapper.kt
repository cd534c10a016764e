package com.telvinia.home.data

import com.telvinia.home.model.rating.OverAllRating
import app.rating.Rating

/**
 * Flattens a Rating into the order id, branch name, and the question and description of its overall question.
 */
class OverAllRatingMapper {
    fun  toOverAllRating(checkOverAllRating: Rating): OverAllRating =
        OverAllRating(
            orderId = checkOverAllRating.orderId,
            title = checkOverAllRating.overallQuestion.question,
            branchName = checkOverAllRating.branchName,
            description = checkOverAllRating.overallQuestion.description,
        )
}
