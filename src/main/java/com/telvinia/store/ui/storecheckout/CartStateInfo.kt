/*
 * Holds the checkout screen's state as an immutable value and decides whether payment may proceed.
 * isReadyToPay runs the private CVV check only while payment options are shown. toString prints
 * every field but hides the cvv. CheckoutViewState is an alias of this type, and toViewState
 * returns the receiver itself.
 */
package com.telvinia.store.ui.storecheckout

import app.cart.CartItem
import app.invoice.Invoice
import com.telvinia.core.ext.isTrue
import com.telvinia.ui.paymentmethods.bottomsheet.PaymentMethodItem

data class CartStateInfo(
     val cartId: String? = null,
     val promo: PromoCode = PromoCode(),
     val carrierId: String? = null,
     val selectedAddressId: String? = null,
     val selectedPaymentMethod: PaymentMethodItem? = null,
     val useCredits: Boolean = false,
     val orderNotes: String? = null,
     val showPaymentOptions: Boolean = true,
     val invoice: Invoice = Invoice(),
     val cvv: String = "",
     val vatMessage: String? = "",
    val cartItems: List<CartItem> = emptyList(),
    val totalItems: Int = 0,
    val hasShownTabbySessionError: Boolean = false,
    val hasMultipleShipments: Boolean = false,
) {
    /**
     * The CVV is checked only when the selected method requires one. Then an empty value or one
     * shorter than MIN_CVV_LENGTH fails, so "12" fails and "123" passes.
     */
    private fun isCvvInvalid() =
        selectedPaymentMethod?.isCvvRequired.isTrue() && (cvv.isEmpty() || cvv.length < MIN_CVV_LENGTH)

    fun isReadyToPay(): Boolean {
        // When payment options are hidden, checkout is always ready, whatever method or cvv is
        // set.
        return if (showPaymentOptions) {
            selectedPaymentMethod != null && !isCvvInvalid()
        } else {
            true
        }
    }


    /**
     * Lists every field in declaration order, with cvv masked.
     */
    override fun toString(): String {
        return "CartStateInfo(cartId=$cartId, promo=$promo, carrierId=$carrierId, selectedAddressId=$selectedAddressId, " +
                "selectedPaymentMethod=$selectedPaymentMethod, useCredits=$useCredits, orderNotes=$orderNotes, showPaymentOptions=$showPaymentOptions, " +
                "invoice=$invoice, cvv=***, vatMessage=$vatMessage, cartItems=$cartItems, totalItems=$totalItems, hasShownTabbySessionError=$hasShownTabbySessionError, " +
                "hasMultipleShipments=$hasMultipleShipments)"
    }

    companion object {
        private const val MIN_CVV_LENGTH = 3
    }
}

typealias CheckoutViewState = CartStateInfo

/**
 * Returns the same instance and makes no copy.
 */
fun CartStateInfo.toViewState(): CheckoutViewState = this
