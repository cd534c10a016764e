/*
 * One labelled arrival-time choice; option and isSelected are mutable, optionText is not.
 */
package com.solbenex.ui.features.checkout.placeorder

data class ArrivalTimeOption(
    val optionText: String,
    var option: Int,
    var isSelected: Boolean = false
)
