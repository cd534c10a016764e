/*
 * Wraps an ArrivalTime as the only, successful lookup outcome.
 */
package com.solbenex.ui.features.checkout.placeorder

sealed class ArrivalTimeResult {
    data class Success(val arrivalTime: ArrivalTime) : ArrivalTimeResult()
}
