/*
 * Holds an order status title and icon resource id, exposed read-only.
 */
package com.solbenex.cofe.ui.home

data class OrderStatusViewItem(
    private val title: String = "",
    private val iconId: Int = -1
) {
    val titleText: String
        get() = title

    val iconResId: Int
        get() = iconId
}
