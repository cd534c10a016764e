/*
 * Converts a branch arrival-time query result into an ArrivalTime, pairing each minute value with
 * a display label from CheckoutLabelFormatter.
 */
package com.solbenex.ui.features.checkout.placeorder

import app.graphql2.BranchArrivingTimeQuery
import com.solbenex.ui.features.checkout.CheckoutLabelFormatter

class ArrivalTimeMapper(private val checkoutResource: CheckoutLabelFormatter) {
    fun map(remoteBranchArrivingTime: BranchArrivingTimeQuery.BranchArrivingTimeResult): ArrivalTime {
        // A missing arrivingTime or options list, and any null entries, leave an empty list, so an
        // ArrivalTime is returned even when the query has no options.
        val options = remoteBranchArrivingTime.arrivingTime?.options?.filterNotNull().orEmpty()

        // Labels depend on position, not value: for options [5, 10], 5 gets arrivalHereText and 10
        // gets arrivalMinutesText(10).
        val optionTexts = options.mapIndexed { index, minutes ->
            val optionText = if (index == 0) {
                checkoutResource.arrivalHereText()
            } else {
                checkoutResource.arrivalMinutesText(minutes)
            }
            ArrivalTimeOption(optionText = optionText, option = minutes)
        }

        return ArrivalTime(
            options = options,
            optionTexts = optionTexts
        )
    }
}
