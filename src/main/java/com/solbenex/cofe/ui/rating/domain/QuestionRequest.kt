/*
 * One answered question: its id, whether it is required, and the chosen RatingLevel.
 */
package com.solbenex.cofe.ui.rating.domain

import app.rating.RatingLevel

data class QuestionRequest(
    val id: String,
    val isRequired: Boolean,
    val answerType: RatingLevel,
)
