package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * input for computing an invoice.
 * the brandLocationId, items and fulfillment are mandatory, all other fields are optional
 *
 * @param customerId Customer ID requesting the line items.
 * @param items List of line items.
 * @param usePerks List of perks being used.
 * @param couponId The coupon id.
 * @param brandLocationId The brand location id
 * @param fulfillment Information about how the order will be received by the customer.
 * @param useCredits Flag to indicate if credits should be used.
 * @param giftCardIds List of gift card IDs.
 * @param basketId The basket id.
 */
data class ComputeInvoiceInput(
        val customerId: Optional<String?> = Optional.Absent,
        val items: List<InvoiceLineItem>,
        val usePerks: Optional<List<InvoiceUsedRewardPerk?>?> = Optional.Absent,
        val couponId: Optional<String?> = Optional.Absent,
        val brandLocationId: String,
        val fulfillment: OrderFulfillmentInput,
        val useCredits: Optional<Boolean?> = Optional.Absent,
        val giftCardIds: Optional<List<String?>?> = Optional.Absent,
        val basketId: Optional<String?> = Optional.Absent
)
