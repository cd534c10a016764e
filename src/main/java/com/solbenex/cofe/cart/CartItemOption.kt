/*
 * A chosen option of a cart line, priced per unit in CartItem.calculateTotal unless covered by a
 * subscription.
 */
package com.solbenex.cofe.cart

import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

data class CartItemOption(
    val id: String = "",
    val price: Double = 0.0,
    val value: String = "",
    val displayablePrice: Double = 0.0,
    val subscriptionInfo: SubscriptionInfo,
    val isSelected: Boolean = false
)
