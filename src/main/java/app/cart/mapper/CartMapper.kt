/*
 * Converts a cart network response into a StoreCart with no nullable fields except deliveryEta:
 * missing strings become empty, numbers zero via intOrZero or doubleOrZero, flags false, lists
 * empty. Each amount is kept both as a Double and as text from the injected CurrencyFormatter.
 * toCartSummary is the public entry; it reuses mapCartItems for active and removed items.
 */
package app.cart.mapper

import app.cart.CartItem
import app.cart.CartRule
import app.cart.MarketCartEta
import app.cart.StoreCart
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.doubleOrZero
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.store.ui.storecart.model.CartItemResponse
import com.telvinia.store.ui.storecart.model.CartResponse

class CartMapper(private val currencyFormatter: CurrencyFormatter) {
    /**
     * A null list gives an empty list; a null product still yields an item, with blank text, zero
     * quantities and prices, and isWished false, rather than being skipped.
     */
    private fun mapCartItems(cartItems: List<CartItemResponse>?): List<CartItem> =
        cartItems?.map { it ->
            val product = it.product
            CartItem(
                idProduct = it.idProduct,
                idProductAttribute = it.idProductAttribute ?: "",
                quantity = it.quantity.intOrZero(),
                name = product?.name ?: "",
                reference = product?.reference ?: "",
                image = product?.productImage ?: "",
                currency = product?.currency ?: "",
                isWished = product?.isWished.orFalse(),
                attributes = product?.attributes ?: "",
                availableQuantity = product?.quantity.intOrZero(),
                price = product?.price.doubleOrZero(),
                priceTxt = currencyFormatter.format(product?.price.doubleOrZero()),
                finalPrice = product?.finalPrice.doubleOrZero(),
                finalPriceTxt = currencyFormatter.format(
                    product?.finalPrice.doubleOrZero()
                ),
                category = product?.parentCategory ?: ""
            )
        } ?: emptyList()

    /**
     * Returns the first cart item's product currency; a null or empty list, or a first item with
     * no product or currency, gives an empty string, and later items are not consulted.
     */
    private fun firstItemName(items: List<CartItemResponse>?): String =
        if (items.isNullOrEmpty()) {
            ""
        } else {
            items.first().product?.currency ?: ""
        }

    fun toCartSummary(response: CartResponse) = StoreCart(
        id = response.id ?: "",
        totalItems = response.totalItems.intOrZero(),
        totalAmount = response.totalAmount.doubleOrZero(),
        finalAmount = response.finalAmount.doubleOrZero(),
        reductionAmount = response.reductionAmount.doubleOrZero(),
        shippingAmount = response.shippingAmount.doubleOrZero(),
        idAddressDelivery = response.idAddressDelivery ?: "",
        idCarrier = response.idCarrier ?: "",
        idAddressInvoice = response.idAddressInvoice ?: "",
        vat = response.vat ?: "",
        cartRules = response.cartRule?.map {
            CartRule(
                id = it.id ?: "",
                code = it.code ?: "",
                name = it.name ?: "",
            )
        } ?: emptyList(),
        cartItems = mapCartItems(response.cartItems),
        totalAmountText = currencyFormatter.format(response.totalAmount.doubleOrZero()),
        reductionAmountText = currencyFormatter.format(response.reductionAmount.doubleOrZero()),
        finalAmountText = currencyFormatter.format(response.finalAmount.doubleOrZero()),
        shippingAmountText = currencyFormatter.format(response.shippingAmount.doubleOrZero()),
        removedItems = mapCartItems(response.removedItems),
        isTabbyPaymentOptionVisible = response.tabby.orFalse(),
        hasMultipleShipments = response.multiShipment.orFalse(),
        deliveryEta = response.eta?.let { eta ->
            MarketCartEta(
                checkout = eta.checkout,
                startDate = eta.startDate,
                endDate = eta.endDate,
            )
        },
        currency = firstItemName(response.cartItems),
    )
}
