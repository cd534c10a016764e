/*
 * Writes a pagination cache through the repository, pairing with LoadStoreHomeUseCase, which reads
 * through the same repository. UseCase.invoke performs the write on the injected dispatcher.
 */
package com.telvinia.store.ui.home.usecase

import app.sections.PaginationCache
import com.telvinia.store.ui.home.data.StoreHomeRepository
import kotlinx.coroutines.CoroutineDispatcher

class SavePaginatedStateUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    private val storeHomeRepository: StoreHomeRepository
) : UseCase<PaginationCache, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: PaginationCache) =
        storeHomeRepository.savePagination(parameters)
}
