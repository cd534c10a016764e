package com.solbenex.ui.features.checkout.product

/**
 * The chosen quantity and the add button it gives.
 */
data class QuantityState(
    val quantity: Int = ProductViewModel.MIN_QUANTITY,
    val status: AddButtonStatus = AddButtonStatus(),
)
