/*
 * Turns each one-off checkout effect into an action on the wrapped fragment: navigating to order
 * detail or payment, going back, registering a card request, resetting the payment button, showing
 * dialogs, toggling loading and showing errors. The handler keeps no state of its own and reads
 * the fragment's binding, controllers and navigation only when an event arrives.
 */
package com.telvinia.store.ui.storecheckout

import androidx.navigation.fragment.findNavController
import navigation.navigateSafely
import com.telvinia.store.ui.storeorderdetail.StoreOrderDetailSource
import com.telvinia.ui.paymentmethods.button.PaymentMethodButtonUiState

internal class ViewEventHandler(private val fragment: StoreCheckoutFragment) {
    fun handleEvent(event: CheckoutEffect) {
        when (event) {
            is CheckoutEffect.NavigateToOrderSuccess -> {
                // Opens order detail for the new order and marks Checkout as the source.
                this.fragment.findNavController().navigateSafely(
                    StoreCheckoutFragmentDirections.actionStoreCheckoutFragmentToStoreOrderDetail(
                        event.orderId,
                        StoreOrderDetailSource.Checkout
                    )
                )
            }

            CheckoutEffect.OpenPaymentMethods -> {
                this.fragment.findNavController().navigateSafely(
                    StoreCheckoutFragmentDirections.actionCheckoutToPaymentDialog()
                )
            }

            CheckoutEffect.NavigateBack -> {
                this.fragment.findNavController().popBackStack()
            }

            CheckoutEffect.OpenAddCard -> {
                this.fragment.navigator.register(this.fragment.cardNavRequest())
            }

            CheckoutEffect.PaymentMethodCleared -> {
                // Resets the payment button to a new state where only isTitleVisible is set.
                this.fragment.binding.layoutPaymentButton.setUiState(PaymentMethodButtonUiState(isTitleVisible = true))
            }

            is CheckoutEffect.NavigateToPayment -> {
                this.fragment.navigateToPayment(event.paymentUrl)
            }

            is CheckoutEffect.ShowDialog -> {
                // The lambda runs when the user taps the dialog's button.
                this.fragment.showDialog(event.info) {
                    // Payment splitter failures allow the user to retry with a new session
                    when (event.info.type) {
                        // Only these two splitter failure types start a new splitter session on
                        // tap; other dialog types do nothing extra.
                        CheckoutDialogType.PaymentSplitterSessionFailure,
                        CheckoutDialogType.PaymentSplitterPaymentFailure -> {
                            this.fragment.viewModel.createPaymentSplitterSession()
                        }

                        else -> Unit
                    }
                }
            }

            CheckoutEffect.ShowLoading -> {
                // ShowLoading and HideLoading use the same loading controller as
                // PaymentStatusCollector, so both paths toggle one indicator.
                this.fragment.loadingController.setLoading(true)
            }

            CheckoutEffect.HideLoading -> {
                this.fragment.loadingController.setLoading(false)
            }

            is CheckoutEffect.ShowErrorMessage -> {
                this.fragment.showErrorMessage(event.message)
            }
        }
    }
}
