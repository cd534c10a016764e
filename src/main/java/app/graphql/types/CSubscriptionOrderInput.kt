/*
 * Holds the fields of a subscription order input; only item is required, and Optional fields left
 * Absent are omitted when sent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CSubscriptionOrderInput(
  val item: SubscriptionOrderItemInput,
  val useCredits: Optional<Boolean?> = Optional.Absent,
  val autoRenewal: Optional<Boolean?> = Optional.Absent,
  val paymentMethod: Optional<PaymentMethodInput?> = Optional.Absent,
  val src: Optional<OrderSetSource?> = Optional.Absent,
  val couponId: Optional<String?> = Optional.Absent,
)

/**
 * Lets code use SubscriptionOrderInput as another name for this same class.
 */
typealias SubscriptionOrderInput = CSubscriptionOrderInput
