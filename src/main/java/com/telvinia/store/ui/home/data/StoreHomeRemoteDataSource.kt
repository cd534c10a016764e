/*
 * Sets out the remote calls the store home repository depends on, each returning a CofeResult with
 * a Failure on error. Most calls yield the API's response models. Countries are the exception and
 * come back as a plain domain list. The repository unwraps the response models and caches the
 * country list.
 */
package com.telvinia.store.ui.home.data

import country.Country
import app.sections.PageInfo
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.model.StoreBannersResponse
import com.telvinia.store.ui.home.model.StoreCategoryResponse
import com.telvinia.store.ui.home.model.StoreHomeSectionsResponse
import com.telvinia.store.ui.home.model.StoreManufacturerResponse
import com.telvinia.store.ui.home.model.StoreProductsResponse

interface StoreHomeRemoteDataSource {
    suspend fun getBanners(slug:String): CofeResult<Failure, StoreBannersResponse>

    /**
     * Because this already yields List<Country> and not a response wrapper, the repository uses it
     * directly without unwrapResponse.
     */
    suspend fun getCountries(filterRequest: CountryFilterRequest): CofeResult<Failure, List<Country>>

    suspend fun getManufacturers(slug: String): CofeResult<Failure, StoreManufacturerResponse>

    suspend fun getProducts(slug: String): CofeResult<Failure, StoreProductsResponse>

    suspend fun getCategories(slug: String): CofeResult<Failure, StoreCategoryResponse>

    /**
     * This takes a PageInfo, whereas StoreHomeApi expects separate per-page and current-page
     * header values.
     */
    suspend fun getHomeSections(pageInfo: PageInfo): CofeResult<Failure, StoreHomeSectionsResponse>

}
