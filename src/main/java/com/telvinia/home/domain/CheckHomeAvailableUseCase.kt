/*
 * A use case with Unit input that returns HomeRepository.hasLocalData as it comes back, so both
 * the Boolean and any failure reach the caller exactly as the repository produced them.
 */
package com.telvinia.home.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.home.HomeRepository
import kotlinx.coroutines.CoroutineDispatcher

/** Checks whether home data is stored locally. */
class CheckHomeAvailableUseCase(
    private val homeRepository: HomeRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<Unit, Boolean>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, Boolean> {
        return homeRepository.hasLocalData()
    }
}
