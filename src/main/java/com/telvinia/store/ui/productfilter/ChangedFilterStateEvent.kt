/*
 * Event that carries a changed product filter state, as a ProductFilterBase.
 */
package com.telvinia.store.ui.productfilter

import app.filter.ProductFilterStateInfo as ProductFilterState

data class ChangedFilterStateEvent(
    val productFilterStateInfo: ProductFilterState
) : ProductFilterBase()
