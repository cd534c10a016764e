/*
 * Hands each invoice item list to the fragment's invoice adapter for display.
 */
package com.telvinia.store.ui.storecheckout

import app.invoice2.InvoiceViewItem

internal suspend fun StoreCheckoutFragment.InvoiceItemsCoroutine(invoiceItems: List<InvoiceViewItem>) {
    invoiceItemAdapter.updateItems(invoiceItems)
}
