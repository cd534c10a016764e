/*
 * Holds a rating request for an order set and checks that it is valid.
 */
package com.solbenex.cofe.ui.rating.domain

data class SaveRatingRequest(
    val orderSetId: String = "",
    val rating: Int = ZERO,
) {
    /**
     * Needs a non-empty orderSetId and a rating from 1 through 5; 0 or 6 fails.
     */
    fun isRatingValid(): Boolean = orderSetId.isNotEmpty() && rating > ZERO &&
        rating <= RATING_DELTA

    private companion object {
        const val ZERO = 0
        const val RATING_DELTA = 5
    }
}
