/*
 * Defines how a suggestion request is submitted, returning either a failure or Unit on success.
 */
package com.solbenex.cofe.ui.suggest

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

internal interface SuggestDataSource {
    suspend fun suggest(suggestRequest: SuggestRequest): CofeResult<Failure, Unit>
}
