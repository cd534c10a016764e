/*
 * Orders pager tabs, where type is the tab position; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.solbenex.cofe.ui.order.orders

import androidx.annotation.Keep

@Keep
enum class OrdersPageType(val type: Int) {
    CofeOrder(0),
    StoreOrder(1)
}
