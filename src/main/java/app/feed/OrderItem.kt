/*
 * Describes one ordered product; its numeric fields default to -1 and its text fields to empty.
 */
package app.feed

data class OrderItem(
    val id: String = "",
    val name: String = "",
    val quantity: Int = -1,
    val freeQuantity: Int = -1,
    val photo: String = "",
    val note: String = "",
    val description: String = "",
    val refunded: Boolean = false,
    val refundedQuantity: Int = -1,
    val itemQuantity: String = "",
    val price: String = "",
    val selectedOptions: List<OrderItemOptions> = emptyList()
) {
    /**
     * Adds up the prices of the selected options, so an empty option list gives 0.0.
     */
    val optionsTotal: Double get() = selectedOptions.sumOf { it.price }
}
