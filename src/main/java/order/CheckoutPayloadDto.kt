/*
 * Gson shapes for the checkout request and its response; each SerializedName gives the snake_case
 * JSON key. CheckoutPayloadDto is the body that TabbyService posts.
 */
package order

import checkout.Payment
import com.google.gson.annotations.SerializedName

internal data class CheckoutPayloadDto(
    @SerializedName("payment") val payment: Payment,
    @SerializedName("lang") val language: LanguageCode,
    @SerializedName("merchant_code") val merchantCode: String,
)

data class CheckoutConfig(
    @SerializedName("available_products") val availableProducts: Map<String, List<ProductDto>>? = null,
    @SerializedName("order") val tabbyOrder: OrderDto,
)

data class ProductDto(@SerializedName("web_url") val webUrl: String)

data class Payment(@SerializedName("id") val paymentId: String)

/**
 * The lowercase server strings map onto these constants through SerializedName.
 */
enum class SessionStatus {
    @SerializedName("created") CREATED,
    @SerializedName("approved") APPROVED,
    @SerializedName("rejected") REJECTED,
    @SerializedName("expired") EXPIRED,
}
