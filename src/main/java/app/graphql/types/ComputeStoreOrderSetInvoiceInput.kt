/*
 * Input for computing an order-set invoice. Fields left at Optional.Absent are omitted from the
 * request, which differs from sending an explicit null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import app.graphql.types.StoreOrderSetInvoiceLineItem as OrderSetItemInput

data class ComputeStoreOrderSetInvoiceInput(
    val customerId: Optional<String?> = Optional.Absent,
    val items: List<OrderSetItemInput>,
    val customerAddressId: String,
    val useCredits: Optional<Boolean?> = Optional.Absent
)
