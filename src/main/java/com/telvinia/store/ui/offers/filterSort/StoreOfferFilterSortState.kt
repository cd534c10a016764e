package com.telvinia.store.ui.offers.filterSort

import com.telvinia.store.ui.home.model.SectionModule
import com.telvinia.store.ui.productfilter.FilterNavInfo
import com.telvinia.store.ui.productsort.model.ProductSortType

/**
 * Defaults match the view model's fallbacks: Offers section nav info and Recommended sort.
 */
data class StoreOfferFilterSortState(
    val showClearFilter: Boolean = false,
    var filterNavInfo: FilterNavInfo = FilterNavInfo(
        SectionModule.Offers
    ),
    var selectedSort: ProductSortType = ProductSortType.Recommended,
)
