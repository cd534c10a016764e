/*
 * Kinds of checkout dialog; CheckoutDialogInfo uses Unknown when no type is given.
 */
package com.telvinia.store.ui.storecheckout

enum class CheckoutDialogType {
    Unknown,
    PaymentFailure,
    PaymentSplitterSessionFailure,
    PaymentSplitterPaymentFailure,
    NoAddress,
}
