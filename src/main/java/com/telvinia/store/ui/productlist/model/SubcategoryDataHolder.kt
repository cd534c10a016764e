/*
 * Carries a category result for the header presenter to render.
 */
package com.telvinia.store.ui.productlist.model

import com.telvinia.store.ui.productlist.ProductListResult

data class SubcategoryDataHolder(
    val productListHeaderUiState: ProductListResult,
) : ProductListCommand()
