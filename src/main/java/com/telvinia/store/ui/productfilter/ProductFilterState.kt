/*
 * Screen state for the product filter list; loading starts true, and hasError derives from error.
 */
package com.telvinia.store.ui.productfilter

import app.filter.FilterViewItem
import com.telvinia.core.ext.isNotNullOrBlank

data class ProductFilterState(
    val isLoading: Boolean = true,
    val filters: List<FilterViewItem>? = null,
    val error: String? = null,
) {
    val hasError: Boolean
        get() = error.isNotNullOrBlank()
}
