/*
 * Holds one recent order with a numeric amount and string date and status.
 */
package app.checkout2

data class RecentOrder(
    val id: String,
    val reference: String,
    val orderDate: String,
    val amount: Double,
    val status: String
)
