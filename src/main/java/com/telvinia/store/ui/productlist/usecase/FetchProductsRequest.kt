/*
 * Says which page to fetch, with which filters, and whether to force a reload.
 */
package com.telvinia.store.ui.productlist.usecase

import com.telvinia.store.ui.productlist.model.ProductFilters
import app.sections.PageInfo

data class FetchProductsRequest(
    val pageInfo: PageInfo,
    val filters: ProductFilters,
    val forceReload: Boolean,
)
