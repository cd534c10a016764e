package checkout

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** A pay-later checkout request (Tabby SDK public model); field names are those of the checkout API. */
data class Payment(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("currency") val currency: CurrencyCode,
    @SerializedName("buyer") val buyer: TabbyCustomer,
    @SerializedName("buyer_history") val buyerHistory: TabbyBuyer,
    @SerializedName("shipping_address") val shippingAddress: ShippingAddress,
    @SerializedName("order") val order: TabbyOrder,
    @SerializedName("order_history") val orderHistory: List<TabbyOrder>,
    @SerializedName("meta") val meta: Map<String, String>,
)

data class TabbyCustomer(
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("name") val name: String,
)

data class TabbyBuyer(
    @SerializedName("registered_since") val registeredSince: String,
    @SerializedName("loyalty_level") val loyaltyLevel: Int,
)

data class ShippingAddress(
    @SerializedName("address") val address: String,
    @SerializedName("city") val city: String,
    @SerializedName("zip") val zip: String,
)

data class TabbyOrder(
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("items") val items: List<OrderItem>?,
    @SerializedName("shipping_amount") val shippingCost: BigDecimal? = null,
    @SerializedName("tax_amount") val taxCost: BigDecimal? = null,
)

data class OrderItem(
    @SerializedName("title") val title: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("unit_price") val unitPrice: BigDecimal,
    @SerializedName("reference_id") val referenceId: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("category") val category: String,
)

enum class CurrencyCode { AED, SAR, BHD, KWD, EGP }

enum class Language { EN, AR }

enum class InstallmentType { INSTALLMENTS }

/** A way to pay that the session offers; [webUrl] is the hosted page the buyer completes it on. */
data class Product(val type: InstallmentType, val webUrl: String)

/** A created checkout session: its payment id and the products the buyer may choose. */
data class PaymentResult(
    val sessionId: String,
    val paymentId: String,
    val tabbyOrder: TabbyOrder?,
    val products: List<Product> = emptyList(),
)
