/*
 * Turns a nullable OrderResponse into a fully filled StoreOrder. Missing strings become empty and
 * missing numbers become zero through orZero. Amounts are also passed through the
 * CurrencyFormatter for their display texts. Ordered items are mapped to CartItem with the same
 * defaults, and the only state kept is the formatter.
 */
package orderline

import app.cart.CartItem
import app.checkout2.StoreOrder
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.orZero
import com.telvinia.store.ui.storecheckout.model.OrderResponse
import payments.PaymentScheme

/** Maps a placed order as the store's server returns it to the app's StoreOrder, its amounts formatted. */
class OrderLineRepository(private val currencyFormatter: CurrencyFormatter) {

    /**
     * creditUsedText stays null when the response has no credit, while the other texts format a
     * zero. hasPaymentSplitter is true only when paymentType equals the Tabby scheme's key.
     */
    fun map(response: OrderResponse): StoreOrder = StoreOrder(
        id = response.id.orEmpty(),
        reference = response.reference.orEmpty(),
        address = response.address.orEmpty(),
        etaDate = response.etaDate.orEmpty(),
        subTotal = currencyFormatter.format(response.subTotal.orZero()),
        deliveryFee = response.deliveryFee.orZero(),
        deliveryFeeText = currencyFormatter.format(response.deliveryFee.orZero()),
        reductionAmount = response.reductionAmount.orZero(),
        reductionAmountText = currencyFormatter.format(response.reductionAmount.orZero()),
        creditUsed = response.creditUsed.orZero(),
        creditUsedText = response.creditUsed?.let { currencyFormatter.format(it) },
        totalAmount = currencyFormatter.format(response.totalAmount.orZero()),
        vat = response.vat.orEmpty(),
        taxInvoice = response.taxInvoice.orEmpty(),
        orderedItems = response.orderedItems.orEmpty().map {
            // A missing quantity becomes 0, and the mapped list is copied into a mutable list for
            // StoreOrder.
            CartItem(
                reference = it.reference.orEmpty(),
                name = it.name.orEmpty(),
                finalPrice = it.finalPrice.orZero(),
                finalPriceTxt = currencyFormatter.format(it.finalPrice.orZero()),
                image = it.productImage.orEmpty(),
                attributes = it.attributes.orEmpty(),
                quantity = it.quantity ?: 0,
            )
        }.toMutableList(),
        paymentUrl = response.paymentUrl,
        card = response.card,
        hasPaymentSplitter = response.paymentType == PaymentScheme.Tabby.key,
    )
}
