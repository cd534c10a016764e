/*
 * Passes each suggestion request straight to the injected data source, adding no caching or
 * mapping of results.
 */
package com.solbenex.cofe.ui.suggest

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure

internal class SuggestRepository(private val suggestDataSource: SuggestDataSource) {

    suspend fun suggest(suggestRequest: SuggestRequest): CofeResult<Failure, Unit> =
        suggestDataSource.suggest(suggestRequest)
}
