/*
 * Assembles a StoreOrderDetailViewItem from a raw OrderResponse. buildViewItem first maps the
 * remote status string to an OrderStatus. It then passes that status and the source to
 * OrderDetailAdapter for the UI and progress states, and to the invoice path, which builds an
 * OrderDetailInvoice, summarizes it and converts its items into view rows. Missing fields are
 * defaulted through orEmpty and the orZero, intOrZero and orFalse helpers, and ETA dates are
 * localized by language before being joined into a range.
 */
package orderdetail

import app.cart.CartItem
import app.currency.CurrencyFormatter
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.telvinia.core.language.ArabicLanguage
import com.telvinia.core.language.LanguageProvider
import com.telvinia.store.ui.storecheckout.model.OrderResponse
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailStrings
import app.invoice2.InvoiceItemsBuilder
import app.invoice2.InvoiceViewItem
import datetime.DateFormatter
import market.orders.OrderDetailInvoice
import market.orders.OrderStatus
import market.orders.StoreOrderDetailViewItem
import orderdetailpresentation.OrderDetailFormatter

class OrderDetailFacade(
    private val currencyFormatter: CurrencyFormatter,
    private val storeOrderStatusMapper: OrderDetailState,
    private val storeOrderProgressUiMapper: OrderDetailAdapter,
    private val resourceProvider: StoreOrderDetailStrings,
    private val invoiceSummaryUseCase: OrderDetailFormatter,
    private val invoiceViewMapper: InvoiceItemsBuilder,
    private val languageProvider: LanguageProvider,
) {

    /**
     * One formatter instance is reused for every date this facade formats.
     */
    private val dateFormatter = DateFormatter()

    /**
     * The language is read on every call, so a language change takes effect on the next build
     * without recreating the facade.
     */
    private fun localizeDate(date: String): String =
        if (languageProvider.getLanguage() == ArabicLanguage)
            /**
             * Arabic dates are formatted with the "dd MMMM" pattern; every other language uses
             * the default pattern.
             */
            dateFormatter.format(date, "dd MMMM")
        else
            dateFormatter.format(date)

    /**
     * Both ends are localized first. Whether an end date counts as present is decided on the
     * formatted text, not the raw string, so it depends on what DateFormatter returns for that
     * input.
     */
    private fun formatDateRange(startDate: String, endDate: String): String {
        val startTxt = localizeDate(startDate)
        val endTxt = localizeDate(endDate)
        return when {
            // A non-empty end gives the combined range text; otherwise only the start text is
            // returned.
            endTxt.isNotEmpty() -> resourceProvider.getDateRangeText(startTxt, endTxt)
            else -> startTxt
        }
    }

    /**
     * Response amounts go into an OrderDetailInvoice, invoiceSummaryUseCase turns that into an
     * invoice, and only the invoice's items reach invoiceViewMapper.
     */
    private fun buildInvoiceItems(
        response: OrderResponse,
        orderStatus: OrderStatus
    ): List<InvoiceViewItem> {
        // pendingBalance and amountPending both come from amountDue converted to Double, or 0.0
        // when it is null. codFee is passed through unchanged.
        val invoice = invoiceSummaryUseCase.createInvoice(
            OrderDetailInvoice(
                subtotal = response.subTotal.orZero(),
                total = response.totalAmount.orZero(),
                deliveryFee = response.deliveryFee.orZero(),
                discount = response.reductionAmount.orZero(),
                walletCredits = response.creditUsed.orZero(),
                promoCode = response.discountCode,
                pendingBalance = response.amountDue?.toDouble() ?: 0.0,
                orderStatus = orderStatus,
                cashOnDeliveryFee = response.codFee,
                amountPending = response.amountDue?.toDouble() ?: 0.0,
                paidWithCash = response.paymentType == PAYMENT_CASH
            )
        )
        return invoiceViewMapper.buildInvoiceItems(invoice.items)
    }

    /**
     * orderStatus is computed first because the UI state, the progress state and the invoice all
     * depend on it.
     */
    fun buildViewItem(
        response: OrderResponse,
        source: StoreOrderDetailSource
    ): StoreOrderDetailViewItem {
        // A null or unrecognized status string yields OrderStatus.None.
        val orderStatus = storeOrderStatusMapper.toOrderStatus(response.orderStatus.orEmpty())
        val orderId = response.id.orEmpty()
        val orderReference = response.reference.orEmpty()
        val address = response.address.orEmpty()
        val etaDate = formatDateRange(
            response.etaDate.orEmpty(),
            response.etaLastDate.orEmpty()
        )
        val vat = resourceProvider.getVatTitleText(response.vat.orEmpty())
        val tax = response.taxInvoice.orEmpty()
        val iconCards = response.cardIcons
        // When there is more than one card icon, the single card label is blanked. With zero or
        // one icon, or a null list, the card falls back to response.card.
        val card = if ((iconCards?.size ?: 0) > 1)
            ""
        else response.card.orEmpty()
        val orderedItemsResource = response.orderedItems
            ?.map {
                // Each ordered item becomes a CartItem whose name is the quantity-and-name text
                // from resourceProvider. Both price and finalPrice take the item's finalPrice, and
                // each text field is formatted separately by currencyFormatter. A null
                // orderedItems list gives an empty list.
                CartItem(
                    quantity = it.quantity.intOrZero(),
                    name = resourceProvider.getItemQuantityText(it.quantity.intOrZero().toString(),(it.name.orEmpty())),
                    reference = it.reference.orEmpty(),
                    image = it.productImage.orEmpty(),
                    attributes = it.attributes.orEmpty(),
                    price = it.finalPrice.orZero(),
                    priceTxt = currencyFormatter.format(it.finalPrice.orZero()),
                    finalPrice = it.finalPrice.orZero(),
                    finalPriceTxt = currencyFormatter.format(it.finalPrice.orZero())
                )
            }.orEmpty()
        // buildProgressUiState recomputes the same OrderUiState internally, so orderUiState and
        // progressUiState.orderState agree for identical inputs.
        val orderUiState = storeOrderProgressUiMapper.buildOrderUiState(orderStatus, source)
        val progressUiState = storeOrderProgressUiMapper.buildProgressUiState(orderStatus, source)
        val totalItems = buildInvoiceItems(response, orderStatus)
        return StoreOrderDetailViewItem(
            id = orderId,
            reference = orderReference,
            etaDate = etaDate,
            address = address,
            vatText = vat,
            taxInvoice = tax,
            orderedItems = orderedItemsResource,
            paymentUrl = response.paymentUrl,
            card = card,
            orderUiState = orderUiState,
            orderProgressUiState = progressUiState,
            invoiceItems = totalItems,
            paymentImages = iconCards.orEmpty(),
            trackingUrl = response.trackingUrl.orEmpty(),
            hasMultipleShipments = response.multiShipment.orFalse()
        )
    }

    companion object {
        /**
         * Compared case-sensitively with response.paymentType to set paidWithCash.
         */
        private const val PAYMENT_CASH = "CASH"
    }
}
