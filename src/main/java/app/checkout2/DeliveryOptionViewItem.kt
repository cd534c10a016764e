/*
 * Delivery option row data; isSelected defaults to false when omitted.
 */
package app.checkout2

data class DeliveryOptionViewItem(
    val id: String,
    val name: String,
    val description: String,
    val charges: String,
    val amount: Double,
    val isSelected: Boolean = false
)
