/*
 * Holds a brand's images, name, description, and delivery fees and minimums; the fees are nullable
 * but default to 0.0.
 */
package app.feed

data class Brand(
    val id: String = "",
    val logoImage: String = "",
    val name: String = "",
    val profileImage: String = "",
    val description: String = "",
    val deliveryFee: Double? = 0.0,
    val expressDeliveryFee: Double? = 0.0,
    val minimumDeliveryOrderAmount: Double? = 0.0,
    val minimumExpressDeliveryOrderAmount: Double? = 0.0,
)
