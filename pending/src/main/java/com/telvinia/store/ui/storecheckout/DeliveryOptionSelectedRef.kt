/*
 * Wraps the view model as a callback that forwards each chosen delivery option item to its
 * selection handler.
 */
package com.telvinia.store.ui.storecheckout

import app.checkout2.DeliveryOptionViewItem

internal class DeliveryOptionSelectedRef(
    private val viewModel: StoreCheckoutViewModel
) : (DeliveryOptionViewItem) -> Unit {

    override fun invoke(item: DeliveryOptionViewItem) {
        viewModel.onDeliveryOptionSelected(item)
    }
}
