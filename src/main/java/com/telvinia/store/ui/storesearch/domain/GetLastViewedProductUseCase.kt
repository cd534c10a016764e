/*
 * Rebuilds the last-viewed product list. Ids are read from locally stored search entries, fetched
 * fresh from the products repository in one filtered request, mapped back to StoreSearch entries
 * and reordered to match the stored order. An empty local list ends early with an unknown failure,
 * and a failed product request passes its failure through unchanged.
 */
package com.telvinia.store.ui.storesearch.domain

import app.network.AppFailure
import app.sections.mapOffer
import app.store.search.StoreSearch
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.country.LocalizableString as LocalizedText
import com.telvinia.store.ui.productlist.data.StoreProductsRepository
import com.telvinia.store.ui.productlist.model.ProductFilter
import com.telvinia.store.ui.productlist.model.ProductFilters
import com.telvinia.store.ui.productlist.model.RemotePaginatedProducts as Products
import com.telvinia.store.ui.productlist.model.ProductsRequest
import com.telvinia.store.ui.storesearch.data.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher

class GetLastViewedProductUseCase(
    private val storeSearchRepository: SearchRepository,
    private val productsListRepository: StoreProductsRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<Unit, List<StoreSearch>>(
    dispatcher,
) {
    companion object {
        private const val INITIAL_PAGE = 1
    }

    override suspend fun execute(params: Unit): CofeResult<Failure, List<StoreSearch>> {
        val localSearch: List<StoreSearch> = storeSearchRepository.getLastViewed()
        // With no stored entries there is nothing to look up, so the network call is skipped and
        // an ErrorResult is returned instead of an empty list.
        return if (localSearch.isEmpty()) {
            CofeResult.ErrorResult(AppFailure.UnknownFailure)
        } else {
            // Entries without an id are left out of the product filter.
            val productIds = localSearch.mapNotNull { it.id }
            val filters = ProductFilters(productIds = productIds)
            val filterWrapper = ProductFilter(filters)
            val request = ProductsRequest(
                perPage = 5,
                currentPage = INITIAL_PAGE,
                filter = filterWrapper,
            )
            val productsResult: CofeResult<Failure, Products> =
                productsListRepository.getProducts(request)
            productsResult.map { storeProduct ->
                val data = storeProduct.products.map {
                    StoreSearch(
                        id = it.id,
                        name = LocalizedText(it.name, it.name, it.name),
                        manufacturer = LocalizedText(it.manufacturer, it.manufacturer, it.manufacturer),
                        image = it.productImage,
                        currency = null,
                        price = it.price.toString(),
                        finalPrice = it.finalPrice.toString(),
                        offer = it.offer?.mapOffer(),
                        reductionPrice = it.reductionPrice?.toTrimmedPrice(),
                    )
                }
                // For a repeated product id, associateBy keeps the last product.
                val dataMap = data.associateBy { it.id }
                // Keep the order in which the products were last viewed
                val sortedData = localSearch.mapNotNull { dataMap[it.id] }
                sortedData
            }
        }
    }
}
