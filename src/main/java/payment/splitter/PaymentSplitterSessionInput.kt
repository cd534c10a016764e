package payment.splitter

import app.currency.CofeCurrency as Currency

/**
 * Input required to create a payment session with the splitter.
 */
data class PaymentSplitterSessionInput(
    val isoCode: String,
    val amount: Double,
    val currency: Currency,
    val orderCount: Int,
    val shippingAddress: PaymentSplitterAddress? = null,
    val order: PaymentSplitterOrder? = null,
    val pastOrders: List<PaymentSplitterOrderHistory>? = null
)
