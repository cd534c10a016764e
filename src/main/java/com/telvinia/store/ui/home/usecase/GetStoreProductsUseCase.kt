/*
 * Fetches store products for a string parameter through the repository. The inherited invoke
 * switches to the given dispatcher, logs the CofeResult and converts any thrown Exception into an
 * ErrorResult.
 */
package com.telvinia.store.ui.home.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.model.StoreProductApi
import kotlinx.coroutines.CoroutineDispatcher

class GetStoreProductsUseCase(
    private val repository: StoreHomeRepository,
    coroutineDispatcher: CoroutineDispatcher
): StoreBaseUseCase<String, List<StoreProductApi>>(coroutineDispatcher) {

    override suspend fun run(params: String): CofeResult<Failure, List<StoreProductApi>> =
        repository.getProducts(params)
}
