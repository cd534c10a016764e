/*
 * Defines the failure reported when card lookup gets empty parameters.
 */
package com.solbenex.ui.features.userprofile.cards

import com.telvinia.core.domain.Failure

sealed class CreditCardFailure() : Failure.GenericFailure() {
    object EmptyParamsFailure : CreditCardFailure()
}
