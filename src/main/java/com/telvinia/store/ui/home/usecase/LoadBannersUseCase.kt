/*
 * Fetches the banners for one section slug from the repository and returns the repository's result
 * unchanged.
 */
package com.telvinia.store.ui.home.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.data.StoreHomeRepository
import com.telvinia.store.ui.home.model.StoreBannerApi
import kotlinx.coroutines.CoroutineDispatcher

class LoadBannersUseCase(
   private val repository: StoreHomeRepository,
   coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, CofeResult<Failure, List<StoreBannerApi>>>(coroutineDispatcher) {
   override suspend fun execute(
      params: String
   ): CofeResult<Failure, List<StoreBannerApi>> {
      // FetchStoreMarketPlaceSectionsUseCase calls this for "banners" modules, passing the
      // section's slug.
      return repository.getBanners(params)
   }
}
