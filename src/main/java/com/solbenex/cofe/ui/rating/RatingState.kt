/*
 * Screen states: waiting, submit in progress, or a loaded rating.
 */
package com.solbenex.cofe.ui.rating

import app.rating.Rating

sealed class RatingState() {
    object Idle : RatingState()
    object Submitting : RatingState()
    data class Success(val overAllRating: Rating) : RatingState()
}
