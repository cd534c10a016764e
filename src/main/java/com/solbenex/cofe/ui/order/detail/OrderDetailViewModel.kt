/*
 * Loads one order's details through the use case and turns them into a single
 * OrderDetailState.Success screen state, with resolved texts, invoice view items and payment info,
 * published through a read-only StateFlow. loadOrderDetails is meant to run first: it records the
 * order id and, after a successful load, the order's short code. onNeedHelpClicked later sends
 * that value with the contact-us navigation event. Help clicks are also reported to the analytics
 * tracker before navigating.
 */
package com.solbenex.cofe.ui.order.detail

import androidx.lifecycle.viewModelScope
import app.analytics.TrackerHub
import app.analytics2.AnalyticsEvent
import app.invoice.InvoiceItem
import app.invoice2.InvoiceItemsBuilder
import app.invoice2.InvoiceTitleResolver
import app.invoice2.InvoiceViewItem
import com.solbenex.cofe.ui.order.OrderStringProvider
import com.solbenex.cofe.ui.order.domain.GetOrderDetailUseCase
import com.telvinia.core.ext.mapInPlace
import com.telvinia.core.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrderDetailViewModel(
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
    private val ordersResourceProvider: OrderStringProvider,
    private val invoiceResourceProvider: InvoiceTitleResolver,
    private val invoiceViewMapper: InvoiceItemsBuilder,
    private val analytics: TrackerHub,
) : BaseViewModel<OrderDetailEvent>() {

    /**
     * Holds an empty string until loadOrderDetails is called, and a help click before then passes
     * that empty value on.
     */
    private var orderId: String = ""
    /**
     * Stays null until a load succeeds, after which it holds the order's short code and takes
     * precedence over orderId.
     */
    private var invoiceId: String? = null

    /**
     * Starts as Loading and is reset to Loading at the start of every load, so the screen shows
     * loading again on each reload.
     */
    private val mutableState = MutableStateFlow<OrderDetailState>(OrderDetailState.Loading)
    val state = this.mutableState.asStateFlow()

    private fun buildInvoiceItems(invoiceItems: List<InvoiceItem>): List<InvoiceViewItem> {
        // Titles are resolved on a new mutable copy of the list, so the caller's list is left
        // unchanged before the builder turns the items into view items.
        val items = invoiceItems.toMutableList().apply { mapInPlace { it.copy(title = invoiceResourceProvider.resolveTitle(it)) } }
        return invoiceViewMapper.buildInvoiceItems(list = items)
    }

    /**
     * Stores the id before launching, so a help click during loading already has an id to fall
     * back to; each call starts its own coroutine.
     */
    fun loadOrderDetails(orderId: String) {
        this.orderId = orderId
        viewModelScope.launch {
            mutableState.value = OrderDetailState.Loading
            // On success every text and flag is derived from the loaded data: the name is brand
            // name plus branch name, for example "Brand, Branch". The payment section is visible
            // only when at least one payment method exists. The note counts as valid only when not
            // blank, and beans are shown only when the count is above zero.
            getOrderDetailUseCase.execute(this@OrderDetailViewModel.orderId) { result ->
                result.result(
                    onError = {
                    },
                    onSuccess = { orderDetailData ->
                        val orderNumberText =
                            ordersResourceProvider.getOrderNumberText(orderNumber = orderDetailData.shortCode)
                        val orderStatusText =
                            ordersResourceProvider.getOrderStatusText(currentStatus = orderDetailData.currentStatus)
                        val address = "${orderDetailData.brand.name}, ${orderDetailData.branchName}"
                        val productTitle = ordersResourceProvider.getProductTitleText(orderDetailData.receiptUrl)
                        val paymentTitle = ordersResourceProvider.getPaymentLabel()
                        val beansCount = ordersResourceProvider.getCollectBeansText(orderDetailData.beansCount)
                        val invoiceViewItems = buildInvoiceItems(orderDetailData.invoice.items)
                        val paymentSubInfo = orderDetailData.paymentInformation.subInfo
                        val deliveryAddress = orderDetailData.deliveryAddress.fullText
                        val orderNote = ordersResourceProvider.getOrderNoteText()
                        val paymentMethods = orderDetailData.paymentInformation.paymentMethods
                        val paymentImages = paymentMethods.map { it.imageUrl }

                        val paymentInfo = PaymentMethodInfo(
                            isVisible = paymentMethods.isNotEmpty(),
                            paymentTitle = paymentTitle,
                            subInfo = paymentSubInfo,
                            paymentImages = paymentImages
                        )

                        invoiceId = orderDetailData.shortCode

                        mutableState.value = OrderDetailState.Success(
                            orderStatus = orderDetailData.currentStatus,
                            orderStatusText = orderStatusText,
                            orderNumber = orderNumberText,
                            name = address,
                            brandIconUrl = orderDetailData.brand.logoImage,
                            fulfillmentType = orderDetailData.fulfillmentType,
                            addressTitle = orderDetailData.addressName,
                            deliveredDate = productTitle,
                            products = orderDetailData.items,
                            invoiceViewItems = invoiceViewItems,
                            paymentMethodInfo = paymentInfo,
                            deliverDetail = deliveryAddress,
                            beans = beansCount,
                            orderNoteText = orderNote,
                            orderNote = orderDetailData.note,
                            isValidOrderNote = orderDetailData.note.isNotBlank(),
                            hasValidBeans = orderDetailData.beansCount > 0
                        )
                    }
                )
            }
        }
    }

    /**
     * The analytics event is sent synchronously before the navigation event is dispatched from a
     * coroutine.
     */
    fun onNeedHelpClicked() {
        analytics.trackEvent(analyticsEvent = AnalyticsEvent.OrderHistoryEvent.OrderContactUsClickEvent)
        viewModelScope.launch {
            // Falls back to the order id until the order details have been loaded
            val orderId = invoiceId ?: this@OrderDetailViewModel.orderId
            dispatchAction(OrderDetailEvent.NavigateToContactUs(orderId = orderId))
        }
    }
}
