/*
 * Turns a checkout session parsed from JSON into a PaymentResult. toSessionRequest copies the
 * session and payment ids, converts the configuration's order, and wraps each "installments" entry
 * as an INSTALLMENTS product.
 */
package order

import checkout.PaymentResult
import com.google.gson.annotations.SerializedName

data class CheckoutSessionDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("configuration")
    val config: CheckoutConfig,
    @SerializedName("payment")
    val payment: Payment,
    @SerializedName("status")
    val statusDto: SessionStatus,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("lang")
    val language: LanguageCode,
    @SerializedName("merchant")
    val merchant: MerchantDto,
    @SerializedName("merchant_code")
    val merchantCode: String
) {
    /**
     * If availableProducts is null or has no "installments" key, products is an empty list and no
     * error is raised.
     */
    fun toSessionRequest() = PaymentResult(
        sessionId = id,
        paymentId = payment.paymentId,
        tabbyOrder = config.tabbyOrder.toModel(),
        products = config.availableProducts?.get("installments").orEmpty()
            .map { checkout.Product(checkout.InstallmentType.INSTALLMENTS, it.webUrl) }
    )
}
