/*
 * Generic failure type for orders; its one case marks an empty order id.
 */
package com.solbenex.cofe.ui.subscription.domain

import com.telvinia.core.domain.Failure

sealed class OrderFailure: Failure.GenericFailure() {
    object EmptyOrderFailure: OrderFailure()
}
