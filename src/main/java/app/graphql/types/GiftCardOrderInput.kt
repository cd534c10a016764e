/*
 * Bundles payment, amount, template, delivery method and receiver details for one gift card order
 * input.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Receiver fields and message default to Optional.Absent, so they stay out of the input unless
 * given.
 */
data class GiftCardOrderInput(
  val paymentMethod: PaymentMethodInput,
  val amount: Any,
  val giftCardTemplateId: String,
  val deliveryMethod: GiftCardDeliveryMethod,
  val receiverName: Optional<String?> = Optional.Absent,
  val receiverEmail: Optional<String?> = Optional.Absent,
  val receiverPhoneNumber: Optional<String?> = Optional.Absent,
  val anonymousSender: Boolean,
  val message: Optional<String?> = Optional.Absent,
)
