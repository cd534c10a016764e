package com.solbenex.ui.features.checkout.product

/**
 * A data class to hold the add button state as ViewItem
 */
data class AddButtonStatus(
    val isEnabled: Boolean = false,
    val text: String = ""
)
