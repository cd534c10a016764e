package com.solbenex.ui.features.checkout.product

/**
 * What the product screen shows; the content stays hidden while the product loads.
 */
data class ProductUiState(
    val isLoading: Boolean = false,
    val name: String = "",
    val description: String = "",
    val priceText: String = "",
    val imageUrl: String = "",
    val note: String = "",
    val optionSets: List<OptionSetViewItem> = emptyList(),
    val quantityText: String = "",
) {
    val isContentVisible: Boolean get() = !isLoading
}
