/*
 * Represents one cart line with its product, price, quantity, note and chosen options, and derives
 * the option text and charges from them. CartManager copies it with new quantities and prices it
 * through calculateTotal.
 */
package com.solbenex.cofe.cart

import app.graphql.types.MenuItemType
import com.telvinia.core.ext.intOrZero
import com.solbenex.cofe.ui.subscription.model.SubscriptionInfo

data class CartItem(
    val id: String = "",
    val productId: String = "",
    val title: String = "",
    val price: Double = 0.0,
    val quantity: Int? = null,
    val note: String = "",
    val image: String = "",
    val subscriptionId: String = "",
    var redeemQuantity: Int = 0,
    val type: MenuItemType? = null,
    val subscriptionInfo: SubscriptionInfo = SubscriptionInfo(),
    val options: List<CartItemOption> = emptyList(),
    val noteTitle: String = ""
) {
    /**
     * Because these fields are declared in the body, they are left out of equals, hashCode and
     * copy, so copying a line resets them.
     */
    var customNote: String = ""
    var selected: Boolean = false
    var pendingQuantity: Int = 0

    /**
     * Each option value is followed by a newline, so the text ends with one whenever any option
     * exists.
     */
    fun getOptionsText(): String {
        val builder = StringBuilder()
        options.forEach { option ->
                builder.append(option.value).append('\n')
        }
        return builder.toString()
    }

    fun isSingleQuantity(): Boolean {
        return quantity == 1
    }

    fun getSubtotal(): Double {
        return price * quantity.intOrZero()
    }

    // Options covered by an active subscription are charged only beyond the applicable count
    fun calculateTotal(applicableCount: Int): Double {
        return options.fold(0.0) { acc, option ->
            val remainingQuantity = if (option.subscriptionInfo.isActive()) {
                val calculated = quantity.intOrZero() - applicableCount
                calculated.coerceAtLeast(0)
            } else {
                quantity.intOrZero()
            }
            acc + (option.price * remainingQuantity)
        }
    }

}
