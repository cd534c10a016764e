package com.solbenex.ui.features.checkout.product

import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

/**
 * One option of an option set on the product screen, with its price as text and as a number.
 */
data class OptionItem(
    val id: String,
    val priceText: String,
    val price: Double,
    val title: String,
    val subscriptionInfo: SubscriptionInfo,
    val isSelected: Boolean = false,
    val imageUrl: String = "",
) {
    val hasImage: Boolean get() = imageUrl.isNotEmpty()
}
