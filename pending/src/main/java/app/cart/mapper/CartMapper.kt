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

/**
 * Maps cart responses to models, replacing every null with "", 0, 0.0, false or an empty list.
 */
class CartMapper(private val currencyFormatter: CurrencyFormatter) {
    /**
     * A null list maps to an empty list; a null product blanks all product-derived fields.
     */
    private fun mapCartItems(cartItems: List<CartItemResponse>?): List<CartItem> =
        cartItems?.map { it ->
            val product = it.productValue
            // Each formatted string uses the same doubleOrZero value as its raw field, so both
            // agree, e.g. 0.0 for a missing price.
            CartItem(
                id_product = it.idProductValue,
                id_product_attribute = it.idProductAttributeValue ?: "",
                quantity = it.quantityValue.intOrZero(),
                name = product?.nameValue ?: "",
                reference = product?.referenceValue ?: "",
                imageUrl = product?.productImageValue ?: "",
                currency = product?.currencyValue ?: "",
                isWished = product?.isWishedValue.orFalse(),
                description = product?.attributesValue ?: "",
                stock_available = product?.quantityValue.intOrZero(),
                price = product?.priceValue.doubleOrZero(),
                priceString = currencyFormatter.format2(product?.priceValue.doubleOrZero()),
                finalPrice = product?.finalPriceValue.doubleOrZero(),
                finalPriceString = currencyFormatter.format2(
                    product?.finalPriceValue.doubleOrZero()
                ),
                category = product?.parentCategoryValue ?: ""
            )
        } ?: emptyList()

    /**
     * Returns "" for a null or empty list; otherwise only the first item's product currency is
     * used.
     */
    private fun firstItemName(items: List<CartItemResponse>?): String =
        if (items.isNullOrEmpty()) {
            ""
        } else {
            // Items after the first are never consulted, even when the first has no currency.
            items.first().productValue?.currencyValue ?: ""
        }

    /**
     * Each formatted total is derived from the same response field as its numeric counterpart, so
     * the pair stays consistent.
     */
    fun toCartSummary(response: CartResponse) = StoreCart(
        id = response.idAlias ?: "",
        total_products_wt_shipping_and_reductions = response.totalItems.intOrZero(),
        total_paid = response.totalAmount.doubleOrZero(),
        total_paid_real = response.finalAmountAlias.doubleOrZero(),
        total_shipping = response.reductionAmount.doubleOrZero(),
        total_discounts = response.shippingAmount.doubleOrZero(),
        id_address_delivery = response.idAddressDeliveryAlias ?: "",
        id_carrier = response.idCarrier ?: "",
        id_address_invoice = response.idAddressInvoiceAlias ?: "",
        prices = response.vat ?: "",
        cart_rules = response.cartRuleAlias?.map {
            // A null rule list yields an empty list, and a null field within a rule yields "".
            CartRule(
                id = it.idAlias ?: "",
                code = it.codeAlias ?: "",
                name = it.nameAlias ?: "",
            )
        } ?: emptyList(),
        products = mapCartItems(response.cartItemsAlias),
        totalAmountStr = currencyFormatter.format2(response.totalAmount.doubleOrZero()),
        totalShippingStr = currencyFormatter.format2(response.reductionAmount.doubleOrZero()),
        totalPaidRealStr = currencyFormatter.format2(response.finalAmountAlias.doubleOrZero()),
        totalDiscountsStr = currencyFormatter.format2(response.shippingAmount.doubleOrZero()),
        removed_items = mapCartItems(response.removedItems),
        tabby = response.tabby.orFalse(),
        multi_shipment = response.multiShipment.orFalse(),
        eta = response.etaAlias?.let { eta ->
            MarketCartEta(
                checkout = eta.checkout,
                startDate = eta.startDate,
                endDate = eta.endDate,
            )
        },
        currency = firstItemName(response.cartItemsAlias),
    )
}
