package com.telvinia.store.ui.productfilter

import com.telvinia.store.ui.productfilter.ProductFilterState

/**
 * Carries the filter state after a change to the current filters.
 */
data class ChangedFilterStateEvent(
    val productFilterStateInfo: ProductFilterState
) : ProductFilterBase()
