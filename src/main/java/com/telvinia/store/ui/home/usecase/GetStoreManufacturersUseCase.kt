/*
 * Fetches manufacturers for a string parameter by delegating to the repository. The inherited
 * invoke runs this on the given dispatcher, logs the result and turns any thrown Exception into an
 * error result.
 */
package com.telvinia.store.ui.home.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.model.StoreManufacturer
import kotlinx.coroutines.CoroutineDispatcher

class GetStoreManufacturersUseCase(
    private val repository: StoreHomeRepository,
    coroutineDispatcher: CoroutineDispatcher
): StoreBaseUseCase<String, List<StoreManufacturer>>(coroutineDispatcher) {

    override suspend fun run(params: String): CofeResult<Failure, List<StoreManufacturer>> =
        repository.getManufacturers(params)
}
