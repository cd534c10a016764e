package com.telvinia.home.data

import com.telvinia.home.model.rating.OverAllRating
import app.rating.Rating

/**
 * Flattens a Rating into the order id, branch name, and the id and text of its overall question.
 */
class OverAllRatingMapper {
    fun  toOverAllRating(checkOverAllRating: Rating): OverAllRating =
        OverAllRating(
            orderId = checkOverAllRating.orderId,
            questionId = checkOverAllRating.overallQuestion.id,
            branchName = checkOverAllRating.branchName,
            questionText = checkOverAllRating.overallQuestion.text,
        )
}
