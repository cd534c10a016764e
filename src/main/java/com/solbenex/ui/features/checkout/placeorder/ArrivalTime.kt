/*
 * Holds arrival-time minutes and labels; selected is excluded from equals and copy.
 */
package com.solbenex.ui.features.checkout.placeorder

/**
 * arrivalTime
 */

data class ArrivalTime (
    val options: List<Int>,
    val optionTexts: List<ArrivalTimeOption>
) {

    var selected: Boolean = false
}
