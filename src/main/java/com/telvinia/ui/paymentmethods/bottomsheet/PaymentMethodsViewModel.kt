/*
 * Holds the payment method list as a StateFlow and marks which item is selected.
 * submitPaymentMethods must run first, since it supplies the click callback that
 * selectPaymentMethod passes every click to.
 */
package com.telvinia.ui.paymentmethods.bottomsheet

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PaymentMethodsViewModel : ViewModel() {

    private val mutablePaymentMethods = MutableStateFlow<List<PaymentMethodItem>>(listOf())
    val paymentMethods: StateFlow<List<PaymentMethodItem>> = mutablePaymentMethods.asStateFlow()

    private var onPaymentMethodClicked: ((PaymentMethodItem) -> Unit)? = null

    fun submitPaymentMethods(list: List<PaymentMethodItem>, onPaymentMethodClicked: (PaymentMethodItem) -> Unit) {
        mutablePaymentMethods.update { list }
        this.onPaymentMethodClicked = onPaymentMethodClicked
    }

    fun selectPaymentMethod(item: PaymentMethodItem) {
        // An AddCardViewItem click leaves the selection unchanged but still reaches the callback.
        if (item !is AddCardViewItem) {
            mutablePaymentMethods.update { methods ->
                methods.map {
                    // Items are changed in place. With ids a and b, clicking b sets a to false and
                    // b to true.
                    it.isSelected = item.id == it.id
                    it
                }
            }
        }

        // This is null until submitPaymentMethods has run, and until then the click is not passed
        // on.
        onPaymentMethodClicked?.invoke(item)
    }
}
