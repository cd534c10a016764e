/*
 * Turns an order's product list into display rows, showing at most five products and folding the
 * rest into a single count row.
 */
package com.telvinia.store.ui.order.shipments.mapper

import app.list.model.StoreOrderCountViewItem
import app.list.model.StoreOrderProductViewItem
import app.list.model.ViewItem
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailStrings
import market.orders.MarketOrderHistoryProduct

class ProductMapper(
    val ordersResourceProvider: StoreOrderDetailStrings
) {

    private companion object {
        const val MAX_VISIBLE_PRODUCTS = 5
    }

    fun mapProducts(products: List<MarketOrderHistoryProduct>): List<ViewItem> {
        return buildList {
            addAll(
                products
                    .take(MAX_VISIBLE_PRODUCTS)
                    .map { product ->
                        StoreOrderProductViewItem(
                            name = product.productName,
                            imageUrl = product.productImage.orEmpty(),
                        )
                    }
            )
            // Eight products give five product rows plus a count row for 3. Exactly five or fewer
            // adds no count row, and an empty list returns an empty list.
            if (products.size > MAX_VISIBLE_PRODUCTS) {
                val remainingProducts = products.size - MAX_VISIBLE_PRODUCTS
                add(
                    StoreOrderCountViewItem(
                        ordersResourceProvider.getProductCountText(remainingProducts)
                    )
                )
            }
        }
    }
}
