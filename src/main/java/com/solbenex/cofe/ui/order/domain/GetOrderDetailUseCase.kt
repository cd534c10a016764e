/*
 * Loads one order by id and reshapes it for the detail screen. Each ordered product becomes a
 * display OrderItem with option lines, quantity, note and price text, and invoice lines of unknown
 * type are dropped. An empty id returns OrderFailure.Empty without calling the repository. A
 * repository failure passes through unchanged, because the reshaping runs inside map.
 */
package com.solbenex.cofe.ui.order.domain

import app.currency.CurrencyFormatter
import datetime.DateFormatter
import app.invoice.InvoiceItemType
import com.telvinia.core.domain.BaseUseCase
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.data.OrderRepository
import com.solbenex.cofe.ui.order.model.Order
import com.solbenex.cofe.ui.order.model.OrderItem
import kotlinx.coroutines.CoroutineDispatcher

class GetOrderDetailUseCase(
    private val orderRepository: OrderRepository,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val ordersResourceProvider: OrderStringProvider,
    ioDispatcher: CoroutineDispatcher
) :
    BaseUseCase<String, Order>(ioDispatcher) {

    private val dateFormatter = DateFormatter()

    override suspend fun execute(params: String): CofeResult<Failure, Order> {
        if (params.isEmpty()) {
            return CofeResult.ErrorResult(OrderFailure.Empty)
        }
        return orderRepository.getOrderById(params).map { order ->
            // Drop invoice lines whose type could not be recognised
            val invoiceItems = order.invoice.items.filter { it.type != InvoiceItemType.Unknown }

            // Each product is turned into display text. Prices go through the currency formatter,
            // so raw amounts never reach the OrderItem.
            val items = order.items.map {
                var options = StringBuilder()
                // Builds one line per selected option, each ending in a newline. Two options give
                // two lines plus a trailing newline, and no options give an empty description.
                it.selectedOptions.forEach { opt ->
                    if (opt.hasPrice()) {
                        val optPrice = ordersResourceProvider.getOptionPriceText(
                            cofeCurrencyFormatter.format(
                                opt.price
                            )
                        )
                        // A priced option shows its value, then two spaces, then the provider's
                        // price text built from the formatted price.
                        options.append("""${opt.value}  ${optPrice}""").append('\n')
                    } else {
                        options.append(opt.value).append('\n')
                    }
                }
                val optionsText = options.toString()
                // The displayed price is the formatted optionsTotal of the item.
                val price = cofeCurrencyFormatter.format(it.optionsTotal)
                val quantity = ordersResourceProvider.getSelectedQuantityText(
                    it.quantity,
                    it.freeQuantity
                )
                // An empty note stays an empty string instead of being passed to the provider.
                val notes =
                    if (it.note.isNotEmpty()) ordersResourceProvider.getProductNoteText(it.note)
                    else ""
                OrderItem(
                    name = it.name,
                    note = notes,
                    description = optionsText,
                    itemQuantity = quantity,
                    price = price
                )
            }
            // The repository's items are replaced by the display versions, and the invoice keeps
            // only the recognised lines.
            val result = order.copy(
                items = items,
                invoice = order.invoice.copy(items = invoiceItems)
            )
            result.receiptUrl = dateFormatter.format(order.createAt, "EEEE dd MMM, HH:mm")
            result
        }
    }
}
