/*
 * Describes the checkout screen's state as either a data-free Idle or a Success holding every
 * value the screen displays, so screen code can branch on the subtype and read fields from
 * Success.
 */
package com.solbenex.cofe.ui.subscription.checkout

import app.invoice.Invoice
import app.invoice2.InvoiceViewItem

/**
 * Being sealed, a `when` over these subtypes can be exhaustive without an else branch.
 */
sealed class CheckoutState {
    /**
     * A single shared instance with no data.
     */
    object Idle : CheckoutState()

    /**
     * Every field has a default, so `Success()` alone is valid: period starts at -1, auto-renewal
     * starts checked while other flags start false, and `copy` can change single fields.
     */
    data class Success(
        val id: String = "",
        val name: String = "",
        val description: String = "",
        val imageUrl: String = "",
        val price: Double = 0.0,
        val priceText: String = "",
        val period: Int = -1,
        val savedLabel : String = "",
        val savedPeriod : String = "",
        val savedAmount : String = "",
        val vat : String = "",
        val headerTitle : String = "",
        val termAndConditionUrl : String = "",
        val walletCredit: String = "",
        val termsLinkText : String = "",
        val useCreditsFirst : Boolean = false,
        val isCreditVisible: Boolean = false,
        val isPaymentVisible: Boolean = false,
        val isCheckoutButtonEnabled: Boolean = false,
        val isAutoRenewalVisible: Boolean = false,
        val isUseCreditsChecked: Boolean = false,
        val isAutoRenewalChecked: Boolean = true, // default: checked
        val renewalDate: String = "",
        val selectedPayment: SelectedPayment = SelectedPayment(),
        val invoice: Invoice = Invoice(),
        val invoiceViewItems: List<InvoiceViewItem> = emptyList(),
        val autoRenewalSwitchText: String = ""
    ) : CheckoutState()


}
