/*
 * Repeatedly fetches one order, identified by the string parameter, in the current language and
 * screen size, and emits each fetch as a result in a flow. A successful result is reshaped for
 * display: item options become newline-separated text with formatted prices, totals and quantities
 * become text, and the creation time becomes a subheadline. Exceptions during a fetch are logged
 * and emitted as a server failure. Polling repeats every thirty seconds until the channel is
 * closed for sending.
 */
package com.solbenex.cofe.ui.order.domain

import com.solbenex.cofe.domain.FlowUseCase
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.data.OrderRepository
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderTracking
import com.telvinia.core.device.ScreenSizeResolver
import com.telvinia.core.domain.CofeResult
import com.telvinia.core.domain.Failure
import com.telvinia.core.domain.map
import com.telvinia.core.language.LanguageProvider
import app.currency.CurrencyFormatter
import datetime.DateFormatter
import app.network.AppFailure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import timber.log.Timber

class ObserveOrdersUseCase(
    private val orderRepository: OrderRepository,
    private val cofeCurrencyFormatter: CurrencyFormatter,
    private val ordersResourceProvider: OrderStringProvider,
    private val languageProvider: LanguageProvider,
    private val deviceManager: ScreenSizeResolver,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<String, OrderTracking>(ioDispatcher) {

    /**
     * One formatter instance serves every poll of this use case.
     */
    private val dateFormatter = DateFormatter()

    override fun execute(parameters: String): Flow<CofeResult<Failure, OrderTracking>> {

        // Polls the order until the collector closes the channel.
        return channelFlow {
            // Language and screen size are read again on each pass, so a change between polls
            // affects the next request.
            while (!isClosedForSend) {
                try {
                    val language = languageProvider.getLanguage()
                    val screenSize = deviceManager.getScreenSize()
                    val result = orderRepository.getLocalizedOrder(
                        parameters,
                        language,
                        screenSize
                    )
                    send(mapOrderDetails(result))
                } catch (ex: Exception) {
                    // A thrown exception from the fetch or the mapping becomes an error result, so
                    // one failed poll is emitted rather than ending the flow.
                    Timber.e(ex)
                    send(CofeResult.ErrorResult(AppFailure.ServerFailure()))
                }
                // The wait follows each send, so the first fetch is immediate and later ones start
                // thirty seconds after the previous emission.
                delay(TIMEOUT_MILLIS)
            }
        }
    }

    /**
     * Only the success payload passes through map; its order is replaced by a copy whose items
     * carry display text.
     */
    private fun mapOrderDetails(orderDetail: CofeResult<Failure, OrderTracking?>) =
        orderDetail.map {
            val order = it!!.order

            val items = order.items.map { orderItem ->
                var optionsTotal = orderItem.optionsTotal
                // Each option adds one newline-terminated line, so the text ends with a newline; a
                // priced option gives its value, two spaces, then the provider's price text.
                val sb = StringBuilder()
                orderItem.selectedOptions.forEach {
                    if (it.hasPrice()) {
                        val formattedAmount =
                            ordersResourceProvider.getOptionPriceText(cofeCurrencyFormatter.format(it.price))
                        sb.append("${it.value}  $formattedAmount")
                        sb.append('\n')
                    } else {
                        sb.append(it.value)
                        sb.append('\n')
                    }
                }
                val selectedOptions = sb.toString()

                // The item's price field receives the formatted optionsTotal.
                val optionsTotalText = cofeCurrencyFormatter.format(optionsTotal)
                val selectedQuantityText = ordersResourceProvider.getSelectedQuantityText(
                    orderItem.quantity,
                    orderItem.freeQuantity
                )

                // An empty note yields an empty string instead of provider text.
                val productNoteText = if (orderItem.note.isNotEmpty()) {
                    ordersResourceProvider.getProductNoteText(orderItem.note)
                } else {
                    ""
                }

                // Name and quantities are kept; note, description and price are replaced by the
                // texts built above.
                with(orderItem) {
                    OrderItem(
                        name = name,
                        quantity = quantity,
                        freeQuantity = freeQuantity,
                        note = productNoteText,
                        description = selectedOptions,
                        price = optionsTotalText,
                        itemQuantity = selectedQuantityText
                    )
                }
            }
            // The creation time is formatted with the pattern hh:mm a.
            val createdAt = dateFormatter.format(order.createAt, "hh:mm a")

            // subheadline is assigned on the new copy after its items are swapped in.
            it.copy(order = order.copy(items = items)).also { o -> o.subheadline = createdAt }
        }

    companion object {
        /**
         * Pause between polls in milliseconds, thirty seconds.
         */
        private const val TIMEOUT_MILLIS = 30_000L
    }
}
