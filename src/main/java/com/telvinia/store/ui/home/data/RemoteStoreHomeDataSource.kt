/*
 * Fetches store home content from a remote API: banners, countries, manufacturers, products,
 * categories and paged home sections. Each method wraps its outcome in a CofeResult in two stages.
 * First, an exception thrown by the service call is logged with Timber and turned into an
 * ErrorResult. Then a returned body is tested with isFailureResponse and, if flagged, converted to
 * an ErrorResult through its BaseResponse form. getCountries adds a third stage that maps raw
 * country entries into Country models with the marketplace mapper.
 */
package com.telvinia.store.ui.home.data

import app.sections.PageInfo
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.flatMap
import com.telvinia.network.rest.toFailure
import com.telvinia.store.network.isFailureResponse
import com.telvinia.store.network.toFailure
import com.telvinia.store.ui.base.BaseResponse
import country.Country
import marketplace.MarketplaceMapper
import com.telvinia.store.ui.home.marketplace.model.CountryFilterRequest
import com.telvinia.store.ui.home.model.StoreBannersResponse
import com.telvinia.store.ui.home.model.StoreCategoryResponse
import com.telvinia.store.ui.home.model.StoreHomeSectionsResponse
import com.telvinia.store.ui.home.model.StoreManufacturerResponse
import com.telvinia.store.ui.home.model.StoreProductsResponse
import timber.log.Timber

/**
 * Keeps no state besides the injected API and mapper, so its methods can be called in any order.
 */
class RemoteStoreHomeDataSource(
    private val storeHomeService: StoreHomeApi,
    private val marketplaceMapper: MarketplaceMapper
) : StoreHomeRemoteDataSource {
    override suspend fun getBanners(slug: String): CofeResult<Failure, StoreBannersResponse> {
        return try {
            // If the suspending service call throws, control jumps to the catch branch, so the
            // flatMap step below only receives a response body that actually arrived.
            CofeResult.SuccessResult(storeHomeService.getBanners(slug = slug))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap { response ->
            // a successful call can still carry a failure in its body
            if (response.isFailureResponse()) {
                // The body is read as a BaseResponse to build the Failure, so a body-level error
                // reaches callers in the same ErrorResult shape as a thrown exception.
                CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
            } else {
                CofeResult.SuccessResult(response)
            }
        }
    }

    override suspend fun getCountries(filterRequest: CountryFilterRequest): CofeResult<Failure, List<Country>> {
        return try {
            // The filter request is passed to the API unchanged, and this method does not check
            // its contents.
            CofeResult.SuccessResult(storeHomeService.getCountries(filter = filterRequest))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap { response ->
            if (response.isFailureResponse()) {
                CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
            } else {
                // Only an unflagged response reaches the next step. That step maps each entry of
                // data to a Country and keeps the original order, so an empty data list gives a
                // successful empty list.
                CofeResult.SuccessResult(response)
            }
        }.flatMap { countriesResponse ->
            CofeResult.SuccessResult(
                countriesResponse.data.map { marketplaceMapper.toCountry(countryResponse = it) }
            )
        }
    }

    /**
     * This method follows the same two-stage path as getBanners, and the response body is returned
     * unmapped.
     */
    override suspend fun getManufacturers(slug: String): CofeResult<Failure, StoreManufacturerResponse> {
        return try {
            CofeResult.SuccessResult(storeHomeService.getManufacturers(slug = slug))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap { response ->
            if (response.isFailureResponse()) {
                CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
            } else {
                CofeResult.SuccessResult(response)
            }
        }
    }

    /**
     * Products come back as the raw StoreProductsResponse, with no mapping step.
     */
    override suspend fun getProducts(slug: String): CofeResult<Failure, StoreProductsResponse> {
        return try {
            CofeResult.SuccessResult(storeHomeService.getProducts(slug = slug))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap { response ->
            if (response.isFailureResponse()) {
                CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
            } else {
                CofeResult.SuccessResult(response)
            }
        }
    }

    /**
     * Categories come back as the raw StoreCategoryResponse, with no mapping step.
     */
    override suspend fun getCategories(slug: String): CofeResult<Failure, StoreCategoryResponse> {
        return try {
            CofeResult.SuccessResult(storeHomeService.getCategories(slug = slug))
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap { response ->
            if (response.isFailureResponse()) {
                CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
            } else {
                CofeResult.SuccessResult(response)
            }
        }
    }

    /**
     * Paging is driven entirely by the caller. perPage and currentPage are copied from pageInfo
     * into the request as given, with no bounds check here.
     */
    override suspend fun getHomeSections(pageInfo: PageInfo): CofeResult<Failure, StoreHomeSectionsResponse> {
        return try {
            CofeResult.SuccessResult(
                storeHomeService.getHomeSections(
                    perPage = pageInfo.perPage,
                    currentPage = pageInfo.currentPage
                )
            )
        } catch (exception: Exception) {
            Timber.e(exception)
            CofeResult.ErrorResult(exception.toFailure())
        }.flatMap { response ->
            if (response.isFailureResponse()) {
                CofeResult.ErrorResult((response as BaseResponse<*>).toFailure())
            } else {
                CofeResult.SuccessResult(response)
            }
        }
    }
}
