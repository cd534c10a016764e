package com.telvinia.ui.paymentmethods.bottomsheet

/**
 * Information about payment method type
 */
enum class PaymentMethodType {
    /**
     * Not referenced by the adapter, which picks view types from the item's class instead.
     */
    Unknown,
    PaymentInfo,
    AddCard,
    SavedCard,
    GiftCard
}
