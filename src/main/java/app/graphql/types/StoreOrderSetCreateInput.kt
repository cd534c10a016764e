/*
 * Input for creating a store order set, where items and customerAddressId are required and the
 * Optional fields default to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class StoreOrderSetCreateInput(
  val customerId: Optional<String> = Optional.Absent,
  val items: List<StoreOrderSetInvoiceLineItem>,
  val customerAddressId: String,
  val paymentMethod: Optional<PaymentMethodInput> = Optional.Absent,
  val useCredits: Optional<Boolean> = Optional.Absent
)
