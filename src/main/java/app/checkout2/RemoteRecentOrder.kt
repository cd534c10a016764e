/*
 * Carries order fields as strings, where only totalPaidTaxIncl may be null.
 */
package app.checkout2

data class RemoteRecentOrder(
    val id: String,
    val reference: String,
    val orderDate: String,
    val totalPaidTaxIncl: String?,
    val orderStatus: String
)
