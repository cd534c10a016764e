/*
 * Place-order failures; EmptyInput marks an empty parameter string.
 */
package com.solbenex.ui.features.checkout.placeorder

import com.telvinia.core.domain.Failure

sealed class PlaceOrderFailure : Failure.GenericFailure() {
    object EmptyInput : PlaceOrderFailure()
}
