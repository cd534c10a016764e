package com.telvinia.store.ui.productlist.data

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.asError
import com.telvinia.core.domain.asSuccess
import com.telvinia.core.domain.flatMap
import com.telvinia.core.ext.isTrue
import com.telvinia.store.network.asData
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
 * Remote source for both products and offers; every call returns a CofeResult, and a missing or
 * empty payload comes back as UnknownFailure.
 */
internal class RemoteStoreProductsDataSource(
    private val storeProductsService: StoreProductsApi,
    private val storeCategoryApiMapper: CategoryItemMapper,
) : StoreProductsDataSource, RemoteOffersDataSource {

    /**
     * An empty offer list is treated as an error, so callers never receive a QuickOffers with no
     * items.
     */
    override suspend fun getQuickOffers(): CofeResult<Failure, QuickOffers> {
        return CofeResult.safeCofeLaunch {
            storeProductsService.getQuickOffers()
        }.flatMap {
            it.asData()
        }.flatMap { offersData ->
            offersData.data?.let { data ->
                if (data.isEmpty()) {
                    AppFailure.UnknownFailure.asError()
                } else {
                    QuickOffers(
                        items = data.map {
                            // Offer fields are remapped by position: id becomes type, offerType
                            // becomes description and offerTag becomes goodText; a null icon
                            // becomes an empty string.
                            QuickOffer(
                                type = it.id,
                                description = it.offerType,
                                goodText = it.offerTag,
                                icon = it.offerIcon.orEmpty()
                            )
                        }
                    ).asSuccess()
                }
            } ?: AppFailure.UnknownFailure.asError()
        }
    }

    /**
     * An empty page is reported as UnknownFailure, so the end of a list shows up as an error
     * rather than as an empty success.
     */
    override suspend fun getProducts(productsRequest: ProductsRequest): CofeResult<Failure, RemotePaginatedProducts> {
        return CofeResult.safeCofeLaunch {
            storeProductsService.getProducts(
                productsRequest.pageSize,
                productsRequest.currentPageNumber,
                pagination = true,
                productsRequest.productFilter,
            )
        }.flatMap {
            it.asData()
        }.flatMap {
            it.data?.let { data ->
                if (data.isEmpty()) {
                    AppFailure.UnknownFailure.asError()
                } else {
                    // With metadata, the first field is the server's last page number; without it,
                    // the requested page number stands in, so a request for page 3 that returns 20
                    // items gives (3, 20, data).
                    it.pagination?.let { metaData ->
                        RemotePaginatedProducts(
                            metaData.lastPageNumber,
                            metaData.totalCount,
                            data
                        ).asSuccess()
                    } ?: {
                        // Without pagination metadata, report the requested page and the received count
                        RemotePaginatedProducts(
                            productsRequest.currentPageNumber,
                            data.size,
                            data
                        ).asSuccess()
                    }.invoke()
                }
            } ?: AppFailure.UnknownFailure.asError()
        }
    }

    override suspend fun getCategories(
        filter: CategoryFilter,
    ): CofeResult<Failure, CategoryInfo> {
        return CofeResult.safeCofeLaunch {
            storeProductsService.getCategories(filter)
        }.flatMap {
            it.asData()
        }.flatMap { data ->
            if (data.data?.isNotEmpty().isTrue()) {
                // Only the first category is used; any later entries in the response are ignored.
                data.data?.firstOrNull()?.let { response ->
                    CategoryInfo(
                        id = response.idValue,
                        name = response.nameValue,
                        imageUrl = response.imageValue,
                        subCategories = response.subCategoriesValue?.map {
                            storeCategoryApiMapper.toGridItem(it)
                        } ?: emptyList()
                    ).asSuccess()
                } ?: AppFailure.UnknownFailure.asError()
            } else {
                AppFailure.UnknownFailure.asError()
            }
        }
    }
}
