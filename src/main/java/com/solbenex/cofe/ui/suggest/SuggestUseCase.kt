/*
 * Validates a suggestion request before handing it to the repository, and passes the injected
 * dispatcher to the base use case.
 */
package com.solbenex.cofe.ui.suggest

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import kotlinx.coroutines.CoroutineDispatcher

internal class SuggestUseCase(
    private val suggestRepository: SuggestRepository,
    ioDispatcher: CoroutineDispatcher
) :
    BaseUseCase<SuggestRequest, Unit>(ioDispatcher) {

    override suspend fun run(params: SuggestRequest): CofeResult<Failure, Unit> {

        // Invalid input returns InvalidRequest early, so the repository and network are never
        // reached.
        if (!params.isValid()) {
            return CofeResult.ErrorResult(SuggestFailure.InvalidRequest)
        }

        return suggestRepository.suggest(params)
    }
}
