package com.solbenex.cofe.ui.rating.detail

import app.rating.Rating

/**
 * What the rating detail screen shows: loading, or the rating with its questions and chosen answers.
 */
sealed class RatingDetailEvent {
    object Loading : RatingDetailEvent()
    data class RatingUpdated(val rating: Rating) : RatingDetailEvent()
}
