/*
 * Carries delivery and express prices and minimum order amounts as strings, plus mutable flags for
 * showing each minimum.
 */
package app.branch2

data class BranchPrice(
    val deliveryPrice: String,
    val expressDeliveryPrice: String,
    val deliveryMinOrderAmount: String,
    val expressMinOrderAmount: String,
    var isMovShown: Boolean = false,
    var isExpressMovShown: Boolean = false
)
