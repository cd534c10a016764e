/*
 * Reads the saved pagination cache from the repository without input. UseCase.invoke runs the read
 * on the injected dispatcher and returns null unchanged.
 */
package com.telvinia.store.ui.home.usecase

import app.sections.PaginationCache
import com.telvinia.store.ui.home.data.StoreHomeRepository
import kotlinx.coroutines.CoroutineDispatcher

class LoadStoreHomeUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val storeHomeRepository: StoreHomeRepository
) : UseCase<Unit, PaginationCache?>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): PaginationCache? =
        storeHomeRepository.getPagination()
}
