/*
 * Defines order failures; currently one object for unknown order failure.
 */
package com.solbenex.cofe.ui.order.domain

import com.telvinia.core.domain.Failure

sealed class GeneralOrderFailure : Failure.GenericFailure() {
    object UnknownOrderFailure : GeneralOrderFailure()
}
