package com.telvinia.store.ui.storeproductdetail

import product.AttributeListItem
import product.ProductItem

/**
 * Holds all UI state for Product Detail, including product data and current loading/error.
 */
data class ProductDetailUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val product: ProductItem = ProductItem(),
    val attributeListItems: List<AttributeListItem> = emptyList(),
    val productAttributesInfo: ProductAttributesInfo? = null,
    val deliveryEta: String? = null,
    val formattedPrice: String? = null
) {
    /**
     * True only when neither loading nor showing an error, including the initial default state.
     */
    val isIdle: Boolean get() = !isLoading && !hasError
    /**
     * An empty ETA string counts as no value, so blank ETAs are treated like null.
     */
    val hasDeliveryEtaValue: Boolean get() = !deliveryEta.isNullOrBlank()
}
