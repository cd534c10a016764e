/*
 * Holds a detailed rating request and checks whether it is complete.
 */
package com.solbenex.cofe.ui.rating.domain

import app.rating.RatingLevel

data class SaveRatingDetailRequest(
    val orderSetId: String = "",
    val rating: Int = LEGACY_RATING,
    val note: String = "",
    val details: List<QuestionRequest> = emptyList(),
) {
    /**
     * Needs a non-empty orderSetId, a rating above zero, and no required question left at
     * RatingLevel.Unknown; for example, the default rating of 0 always fails.
     */
    fun hasValidDetails(): Boolean = orderSetId.isNotEmpty() && rating > 0 &&
    details.filter { it.isRequired }.let { required ->
            required.isEmpty() || required.all { question ->
                question.answerType != RatingLevel.Unknown
            }
        }

    private companion object {
        const val LEGACY_RATING = 0
    }
}
