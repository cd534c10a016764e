/*
 * A use case with Unit input that returns HomeRepository.loadLocalData unchanged. It does not
 * check on its own whether local data exists, and it only passes the dispatcher on to BaseUseCase.
 */
package com.telvinia.home.domain

import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.home.HomeRepository
import app.feed.HomeUserCart
import kotlinx.coroutines.CoroutineDispatcher

/** Loads the home data stored locally. */
class FetchHomeUseCase(
    private val homeRepository: HomeRepository,
    ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<Unit, HomeUserCart>(ioDispatcher) {

    override suspend fun execute(params: Unit): CofeResult<Failure, HomeUserCart> {
        return homeRepository.loadLocalData()
    }
}
