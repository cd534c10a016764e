/*
 * Holds one cart snapshot as an immutable data class: carrier and address ids, item and rule
 * lists, amounts and display text.
 */
package app.cart

/**
 * Every property has a default, so StoreCart() is an empty cart with blank strings, zeros, empty
 * lists and a null deliveryEta; numeric amounts and their text fields are set independently.
 */
data class StoreCart(
    val id: String = "",
    val idCarrier: String = "",
    val idAddressDelivery: String = "",
    val idAddressInvoice: String = "",
    val cartItems: List<CartItem> = emptyList(),
    val totalItems: Int = 0,
    val totalAmount: Double = 0.0,
    val finalAmount: Double = 0.0,
    val reductionAmount: Double = 0.0,
    val shippingAmount: Double = 0.0,
    val vat: String = "",
    val cartRules: List<CartRule> = emptyList(),
    val totalAmountWithShipping: String = "",
    val removedItems: List<CartItem> = emptyList(),
    val totalAmountText: String = "",
    val shippingAmountText: String = "",
    val finalAmountText: String = "",
    val reductionAmountText: String = "",
    val isTabbyPaymentOptionVisible: Boolean = false,
    val hasMultipleShipments: Boolean = false,
    val deliveryEta: MarketCartEta? = null,
    val currency: String = ""
)
