/*
 * Ordered line item; every field is nullable and may be absent.
 */
package app.checkout2

data class OrderedItems(
    val reference: String?,
    val name: String?,
    val finalPrice: Double?,
    val productImage: String?,
    val attributes: String?,
    val quantity: Int?
)
