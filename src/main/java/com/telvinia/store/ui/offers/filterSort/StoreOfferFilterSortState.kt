package com.telvinia.store.ui.offers.filterSort

import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType

/**
 * The nav info stays null until the view model has read the stored one, so the pages wait for it.
 */
data class StoreOfferFilterSortState(
    val showClearFilter: Boolean = false,
    var filterNavInfo: FilterNavInfo? = null,
    var selectedSort: ProductSortType = ProductSortType.Recommended,
)
