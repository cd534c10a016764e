/*
 * Holds the input for placing an order: items, brandLocationId and fulfillment are required, and
 * every other field defaults to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * In Apollo, Absent leaves a field out entirely, while Present(null) would send an explicit null.
 */
data class OrderInput(
  val items: List<OrderItemInput>,
  val brandLocationId: String,
  val fulfillment: OrderFulfillmentInput,
  val note: Optional<String> = Optional.Absent,
  val useCredits: Optional<Boolean> = Optional.Absent,
  val giftCardIds: Optional<List<String>> = Optional.Absent,
  val couponId: Optional<String> = Optional.Absent,
  val paymentMethod: Optional<PaymentMethodInput> = Optional.Absent,
  val usePerks: Optional<List<PerkInput>> = Optional.Absent,
  val basketId: Optional<String> = Optional.Absent,
  val src: Optional<OrderSetSource> = Optional.Absent,
  val selectedArrivalTime: Optional<Int> = Optional.Absent
)
