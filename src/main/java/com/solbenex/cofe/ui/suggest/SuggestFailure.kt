/*
 * Declares the one failure the use case returns for a request that fails validation.
 */
package com.solbenex.cofe.ui.suggest

import com.telvinia.core.domain.Failure

internal sealed class SuggestFailure : Failure.GenericFailure() {
    object InvalidRequest : SuggestFailure()
}
