package com.telvinia.store.ui.productfilter

import com.telvinia.store.ui.productfilter.ProductFilterState

/**
 * Carries the filter state that is applied when the user submits.
 */
data class ApplyFilterEvent(
    val filterInfo: ProductFilterState
) : ProductFilterBase()
