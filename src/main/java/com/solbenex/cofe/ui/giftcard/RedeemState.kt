/*
 * Initial holds the editable code; Submitting marks a request in flight.
 */
package com.solbenex.cofe.ui.giftcard

sealed class RedeemState {
        data class Initial(val code: String = "") : RedeemState()
        object Submitting : RedeemState()
    }
