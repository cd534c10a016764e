/*
 * Order failures; Empty covers a missing id or countryId and an empty history.
 */
package com.solbenex.cofe.ui.order.domain

import com.telvinia.core.domain.Failure

sealed class OrderFailure : Failure.GenericFailure() {
    object Empty: OrderFailure()
}
