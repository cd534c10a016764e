/*
 * Event that carries a product filter state to apply, as a ProductFilterBase.
 */
package com.telvinia.store.ui.productfilter

import app.filter.ProductFilterStateInfo as ProductFilterState

data class ApplyFilterEvent(
    val filterInfo: ProductFilterState
) : ProductFilterBase()
