/*
 * Pairs an arrived flag with the selected option as an Int.
 */
package com.solbenex.cofe.ui.order.model

data class ArrivingTime(
    val arrived: Boolean,
    val selectedOption: Int
)
