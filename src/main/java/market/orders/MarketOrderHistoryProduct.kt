/*
 * Identifies one product within an order, and its image may be null.
 */
package market.orders

data class MarketOrderHistoryProduct(
    val productId: String, val productName: String, val productImage: String?
)
