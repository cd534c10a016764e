/*
 * Defines the store home data operations exposed to the UI layer. Its getters return domain lists
 * and the sections response, with CofeResult carrying failures. Its other methods read and write
 * local state: the selected country, pagination and two separate clearing operations.
 * DefaultStoreHomeRepository implements it on top of a remote data source and the checkout store.
 */
package com.telvinia.store.ui.home.data

import country.Country
import app.sections.PageInfo
import app.sections.PaginationCache
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.model.StoreBannerApi
import com.telvinia.store.ui.home.model.StoreCategoryApi
import com.telvinia.store.ui.home.model.StoreHomeSectionsResponse
import com.telvinia.store.ui.home.model.StoreManufacturer
import com.telvinia.store.ui.home.model.StoreProductApi

interface StoreHomeRepository {
    suspend fun getBanners(slug:String): CofeResult<Failure, List<StoreBannerApi>>

    /**
     * In DefaultStoreHomeRepository this is served from the cache whenever the cache holds any
     * countries.
     */
    suspend fun getCountries(filterRequest: CountryFilterRequest): CofeResult<Failure, List<Country>>

    suspend fun getManufacturers(slug: String): CofeResult<Failure, List<StoreManufacturer>>

    suspend fun getProducts(slug: String): CofeResult<Failure, List<StoreProductApi>>

    suspend fun getCategories(slug: String): CofeResult<Failure, List<StoreCategoryApi>>

    suspend fun getHomeSections(pageInfo: PageInfo): CofeResult<Failure, StoreHomeSectionsResponse>

    /**
     * The return value is nullable, and saveCountry also accepts null.
     */
    suspend fun getSavedCountry(): Country?

    suspend fun clearCountries()

    /**
     * clearCache and clearCountries are distinct operations; the default implementation maps them
     * to different store calls.
     */
    suspend fun clearCache()

    suspend fun savePagination(paginationCache: PaginationCache)

    /**
     * Returns null when the store has no pagination cache; savePagination merges into the cache
     * rather than simply setting it.
     */
    suspend fun getPagination(): PaginationCache?

    suspend fun saveCountry(country: Country?)
}
