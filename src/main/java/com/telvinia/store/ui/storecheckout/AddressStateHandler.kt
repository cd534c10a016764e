/*
 * Renders address state on the checkout fragment's views. With no address, it shows only the add
 * button, hides the address text and resets the checkout store. With a loaded address, it shows
 * the change button and the address text.
 */
package com.telvinia.store.ui.storecheckout

import com.telvinia.ui.ext.hide
import com.telvinia.ui.ext.show

internal class AddressStateHandler(
    private val fragment: StoreCheckoutFragment
) : suspend (CheckoutConstants) -> Unit {

    override suspend fun invoke(state: CheckoutConstants) {
        when (state) {
            Empty -> {
                fragment.binding.changeAddressButton.hide()
                fragment.binding.addAddressButton.show()
                fragment.binding.addressTextView.hide()
                fragment.checkoutStore.reset()
            }

            is AddressSuccessState -> {
                fragment.binding.addAddressButton.hide()
                fragment.binding.changeAddressButton.show()
                fragment.binding.addressTextView.show()
                fragment.binding.addressTextView.text = state.address.address
                // Passes the shown address id to the view model, so its selected address matches
                // the text displayed just above.
                fragment.viewModel.selectAddressId(state.address.id)
            }
        }
    }
}
