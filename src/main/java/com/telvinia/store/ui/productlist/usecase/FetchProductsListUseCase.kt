/*
 * Fetches one page of products and turns the repository's product records into display items
 * through the injected mapper, keeping the paging totals.
 */
package com.telvinia.store.ui.productlist.usecase

import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.store.ui.home.usecase.StoreBaseUseCase
import com.telvinia.store.ui.productlist.data.StoreProductsRepository
import com.telvinia.store.ui.productlist.model.PaginatedProducts
import com.telvinia.store.ui.productlist.model.ProductFilter
import com.telvinia.store.ui.productlist.model.ProductsRequest
import kotlinx.coroutines.CoroutineDispatcher
import store.home.mapper.ProductItemMapper

class FetchProductsListUseCase(
    private val storeProductsListRepository: StoreProductsRepository,
    private val storeProductApiMapper: ProductItemMapper,
    dispatcher: CoroutineDispatcher,
) : StoreBaseUseCase<FetchProductsRequest, PaginatedProducts>(dispatcher) {

    /**
     * Page size and page number come straight from the request's page info, and the filters are
     * wrapped in a ProductFilter. Only a successful result goes through the map step. There,
     * lastPage and total are copied as they are, and each product is converted one at a time by
     * toProductItem. An empty page gives an empty product list with the same lastPage and total.
     */
    override suspend fun execute(params: FetchProductsRequest): CofeResult<Failure, PaginatedProducts> {
        return storeProductsListRepository.getProducts(
            productsRequest = ProductsRequest(
                perPage = params.pageInfo.perPage,
                currentPage = params.pageInfo.currentPage,
                filter = ProductFilter(params.filters)
            )
        ).map { paginatedProducts ->
            PaginatedProducts(
                lastPage = paginatedProducts.lastPage,
                total = paginatedProducts.total,
                products = paginatedProducts.products.map { product ->
                    storeProductApiMapper.toProductItem(product)
                }
            )
        }
    }
}
