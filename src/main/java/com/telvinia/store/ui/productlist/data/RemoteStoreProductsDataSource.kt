/*
 * Loads quick offers, paginated products and category info from StoreProductsApi and turns each
 * response into a CofeResult. Each method wraps its request in safeApiCall, and its flatMap then
 * either builds a domain model from the response's data list or returns AppFailure.UnknownFailure.
 * In every method, a null or empty data list becomes UnknownFailure, so no method returns an empty
 * success. One instance serves both StoreProductsDataSource and RemoteOffersDataSource, and it
 * keeps no state between calls.
 */
package com.telvinia.store.ui.productlist.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.asErrorResult as asError
import com.telvinia.core.domain.asSuccessResult as asSuccess
import com.telvinia.core.domain.flatMap
import com.telvinia.core.ext.isTrue
import com.telvinia.store.network.safeApiCall
import com.telvinia.store.ui.productlist.model.CategoryFilter
import com.telvinia.store.ui.productlist.model.CategoryInfo
import com.telvinia.store.ui.productlist.model.ProductsRequest
import com.telvinia.store.ui.productlist.model.RemotePaginatedProducts
import store.home.mapper.CategoryItemMapper
import app.network.AppFailure
import offers.RemoteOffersDataSource
import offers2.QuickOffer
import offers2.QuickOffers

/**
 * Only category responses go through storeCategoryApiMapper; offers and products are built in this
 * class.
 */
internal class RemoteStoreProductsDataSource(
    private val storeProductsService: StoreProductsApi,
    private val storeCategoryApiMapper: CategoryItemMapper,
) : StoreProductsDataSource, RemoteOffersDataSource {

    /**
     * Succeeds only when the response holds at least one offer.
     */
    override suspend fun fetchOffers(): CofeResult<Failure, QuickOffers> {
        return safeApiCall {
            storeProductsService.getQuickOffers()
        }.flatMap { offersData ->
            offersData.data?.let { data ->
                if (data.isEmpty()) {
                    // An empty list counts as a failure, not as zero offers.
                    AppFailure.UnknownFailure.asError()
                } else {
                    QuickOffers(
                        offers = data.map {
                            // A null icon becomes an empty string.
                            QuickOffer(
                                id = it.id,
                                offerType = it.offerType,
                                offerTag = it.offerTag,
                                icon = it.offerIcon.orEmpty()
                            )
                        }
                    ).asSuccess()
                }
            } ?: AppFailure.UnknownFailure.asError()
        }
    }

    override suspend fun getProducts(productsRequest: ProductsRequest): CofeResult<Failure, RemotePaginatedProducts> {
        return safeApiCall {
            // Pagination is always requested, and the page size, page number and filter come from
            // productsRequest.
            storeProductsService.getProducts(
                productsRequest.perPage,
                productsRequest.currentPage,
                pagination = true,
                productsRequest.filter,
            )
        }.flatMap {
            it.data?.let { data ->
                if (data.isEmpty()) {
                    AppFailure.UnknownFailure.asError()
                } else {
                    // With metadata, the first two values are the server's lastPage and total.
                    // Without it, the lambda is invoked to build a fallback; for example,
                    // requested page 3 with 20 items received gives (3, 20, data).
                    it.pagination?.let { metaData ->
                        RemotePaginatedProducts(
                            metaData.lastPage,
                            metaData.total,
                            data
                        ).asSuccess()
                    } ?: {
                        // Without pagination metadata, report the requested page and the received count
                        RemotePaginatedProducts(
                            productsRequest.currentPage,
                            data.size,
                            data
                        ).asSuccess()
                    }.invoke()
                }
            } ?: AppFailure.UnknownFailure.asError()
        }
    }

    /**
     * Only the first category in the response is returned. Its subcategories are mapped to grid
     * items, and a null subcategory list becomes an empty list.
     */
    override suspend fun getCategories(
        filter: CategoryFilter,
    ): CofeResult<Failure, CategoryInfo> {
        return safeApiCall {
            storeProductsService.getCategories(filter)
        }.flatMap { data ->
            if (data.data?.isNotEmpty().isTrue()) {
                data.data?.firstOrNull()?.let { response ->
                    CategoryInfo(
                        id = response.id,
                        name = response.name,
                        image = response.image,
                        subcategories = response.subCategories?.map {
                            storeCategoryApiMapper.mapToGridItem(it)
                        } ?: emptyList()
                    ).asSuccess()
                } ?: AppFailure.UnknownFailure.asError()
            } else {
                // Reached when the data list is empty; a null first element fails at the
                // firstOrNull step instead.
                AppFailure.UnknownFailure.asError()
            }
        }
    }
}
