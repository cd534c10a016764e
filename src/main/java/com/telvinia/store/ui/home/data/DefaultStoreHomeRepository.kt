/*
 * Serves the store home screen's data by combining a remote data source with the CheckoutStore
 * cache. Banners, manufacturers, products and categories go through unwrapResponse, which takes
 * the payload out of the BaseResponse envelope, while home sections are passed through as they
 * come. Countries are read from the cache first and fetched only when the cached list is empty; a
 * fetched list is written back. The selected country, pagination state and cache clearing are
 * delegated straight to the store.
 */
package com.telvinia.store.ui.home.data

import app.checkout.CheckoutStore
import country.Country
import app.network.AppFailure as NetworkFailure
import app.sections.PageInfo
import app.sections.PaginationCache
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.store.ui.base.BaseResponse
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.model.StoreBannerApi
import com.telvinia.store.ui.home.model.StoreCategoryApi
import com.telvinia.store.ui.home.model.StoreHomeSectionsResponse
import com.telvinia.store.ui.home.model.StoreManufacturer
import com.telvinia.store.ui.home.model.StoreProductApi

class DefaultStoreHomeRepository(
    private val storeHomeDataSource: StoreHomeRemoteDataSource,
    private val storeCache: CheckoutStore,
) : StoreHomeRepository {

    // Takes the payload out of a successful response; a missing payload is reported as an unknown failure.
    private suspend fun <R : Any> unwrapResponse(
        remoteCall: suspend () -> CofeResult<Failure, BaseResponse<R>>
    ): CofeResult<Failure, R> =
        when (val result = remoteCall()) {
            is CofeResult.SuccessResult -> {
                // result.data is the BaseResponse envelope and its own data is the payload. The
                // ErrorResult branch below returns the original failure unchanged, so a success
                // only becomes an error when the payload is null.
                result.data.data
                    ?.let { CofeResult.SuccessResult(it) }
                    ?: CofeResult.ErrorResult(NetworkFailure.UnknownFailure)
            }
            is CofeResult.ErrorResult -> result
        }

    override suspend fun getBanners(slug: String): CofeResult<Failure, List<StoreBannerApi>> =
        unwrapResponse { storeHomeDataSource.getBanners(slug) }

    // Serves countries from the cache when present, otherwise fetches and caches them.
    override suspend fun getCountries(
        filterRequest: CountryFilterRequest
    ): CofeResult<Failure, List<Country>> {
        val countries = storeCache.getCountries()
        // An empty cached list is handled like no cache at all. On a hit the filterRequest is
        // never consulted, so the cached list is returned whatever filter is passed.
        if (countries.isNotEmpty()) {
            return CofeResult.SuccessResult(countries)
        }
        // The flatMap block runs on a successful fetch, storing the list before returning it; a
        // failed fetch returns its failure without writing to the cache.
        return storeHomeDataSource.getCountries(filterRequest)
            .flatMap { fetched ->
                storeCache.setCountries(fetched)
                CofeResult.SuccessResult(fetched)
            }
    }

    override suspend fun getManufacturers(slug: String): CofeResult<Failure, List<StoreManufacturer>> =
        unwrapResponse { storeHomeDataSource.getManufacturers(slug) }

    override suspend fun getProducts(slug: String): CofeResult<Failure, List<StoreProductApi>> =
        unwrapResponse { storeHomeDataSource.getProducts(slug) }

    override suspend fun getCategories(slug: String): CofeResult<Failure, List<StoreCategoryApi>> =
        unwrapResponse { storeHomeDataSource.getCategories(slug) }

    /**
     * This call skips unwrapResponse because the data source already yields a
     * StoreHomeSectionsResponse rather than a BaseResponse.
     */
    override suspend fun getHomeSections(
        pageInfo: PageInfo
    ): CofeResult<Failure, StoreHomeSectionsResponse> =
        storeHomeDataSource.getHomeSections(pageInfo)

    override suspend fun getSavedCountry(): Country? = storeCache.getSelectedCountry()

    /**
     * This maps to the store's clearCache, while the repository's clearCache below maps to reset,
     * a different store call.
     */
    override suspend fun clearCountries() = storeCache.clearCache()

    override suspend fun clearCache() = storeCache.reset()


    /**
     * The pagination goes to the store's mergeCache; getPagination reads it back through getCache
     * and may return null.
     */
    override suspend fun savePagination(paginationCache: PaginationCache) {
        storeCache.mergeCache(paginationCache)
    }

    override suspend fun getPagination(): PaginationCache? {
        return storeCache.getCache()
    }

    /**
     * A null country is handed to the store as is.
     */
    override suspend fun saveCountry(country: Country?) {
        storeCache.setSelectedCountry(country)
    }
}
