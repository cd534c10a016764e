/*
 * Defines the order detail screen's states: loading, empty, or success carrying every displayed
 * value.
 */
package com.solbenex.cofe.ui.order.detail

import com.telvinia.home.FulfillmentType
import com.solbenex.cofe.ui.order.model.OrderItem
import com.solbenex.cofe.ui.order.model.OrderStatus
import app.invoice2.InvoiceViewItem

sealed class OrderDetailState {
    object Loading : OrderDetailState()

    object Empty : OrderDetailState()

    /**
     * Products, invoice lines, beans and note fields have defaults, so callers may omit them. The
     * isValidOrderNote and hasValidBeans flags default to false and are set separately from the
     * text they describe.
     */
    data class Success(
        val orderStatus: OrderStatus,
        val orderStatusText: String,
        val orderNumber: String,
        val name: String,
        val brandIconUrl: String,
        val fulfillmentType: FulfillmentType,
        val addressTitle: String,
        val deliveredDate: String,
        val products: List<OrderItem> = emptyList(),
        val invoiceViewItems: List<InvoiceViewItem> = emptyList(),
        val paymentMethodInfo: PaymentMethodInfo,
        val deliverDetail: String,
        val beans: String = "",
        val orderNoteText: String = "",
        val orderNote: String = "",
        val isValidOrderNote: Boolean = false,
        val hasValidBeans: Boolean = false
    ) : OrderDetailState()
}
