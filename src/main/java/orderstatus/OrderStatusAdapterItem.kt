/*
 * Order status row data; only redeemQuantity is mutable, defaulting to zero.
 */
package orderstatus

data class OrderStatusAdapterItem(
    val quantity: Int,
    val name: String,
    val totalPricePerItem: Float,
    val options: List<OrderStatusAdapterOption>,
    var redeemQuantity: Int = 0
)
