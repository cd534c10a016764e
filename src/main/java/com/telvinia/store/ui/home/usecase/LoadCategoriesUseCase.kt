/*
 * Fetches the categories for one section slug from the repository and returns the repository's
 * result unchanged.
 */
package com.telvinia.store.ui.home.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.model.StoreCategoryApi
import kotlinx.coroutines.CoroutineDispatcher

class LoadCategoriesUseCase(
   private val repository: StoreHomeRepository,
   coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, CofeResult<Failure, List<StoreCategoryApi>>>(coroutineDispatcher) {
   override suspend fun execute(
      params: String
   ): CofeResult<Failure, List<StoreCategoryApi>> {
      // FetchStoreMarketPlaceSectionsUseCase calls this for "categories" modules, passing the
      // section's slug.
      return repository.getCategories(params)
   }
}
