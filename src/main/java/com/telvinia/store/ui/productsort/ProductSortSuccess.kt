/*
 * Event that carries the built sort list to the screen.
 */
package com.telvinia.store.ui.productsort

import productsort.state.ProductSortItemView

data class ProductSortSuccess(
    val list: List<ProductSortItemView>,
) : ProductSortEvent()
