/*
 * Kinds of invoice line; Unknown is the default type of InvoiceItem.
 */
package app.invoice

enum class InvoiceItemType {
    Subtotal,
    Total,
    AmountDue,
    AmountPaid,
    ServiceFee,
    Voucher,
    Referral,
    RewardDiscount,
    Credits,
    DiscoveryCredits,
    GiftCards,
    Subscription,
    DeliveryFee,
    Unknown
}
