/*
 * EmptyFailure is what both save use cases return for an empty orderSetId.
 */
package com.solbenex.cofe.ui.rating.domain

import com.telvinia.core.domain.Failure

sealed class RatingFailure : Failure.GenericFailure() {
    object EmptyFailure : RatingFailure()
}
