package com.telvinia.store.ui.productlist.data

import ah.a_2
import ah.f_2
import ah.i_2
import ah.o_2
import com.telvinia.store.ui.home.model.StoreProductsResponse
import com.telvinia.store.ui.offers.model.StoreQuickOffersResponse
import com.telvinia.store.ui.productlist.model.CategoryFilter
import com.telvinia.store.ui.productlist.model.CategoryInfoResponse
import com.telvinia.store.ui.productlist.model.ProductFilter

/**
 * Products and categories are sent with o_2 and a filter body, while quick offers use f_2 and take
 * no parameters.
 */
interface StoreProductsApi {
    /**
     * Page size, page number and the pagination flag are passed as i_2 values; the data source
     * always sets pagination to true.
     */
    @o_2("products")
    suspend fun getProducts(
        @i_2("per-page") pageSize: Int,
        @i_2("current-page") currentPageNumber: Int,
        @i_2("pagination") pagination: Boolean,
        @a_2 productFilter: ProductFilter,
    ): StoreProductsResponse

    @f_2("quick-offers")
    suspend fun getQuickOffers(): StoreQuickOffersResponse

    @o_2("categories")
    suspend fun getCategories(@a_2 filters: CategoryFilter): CategoryInfoResponse
}
