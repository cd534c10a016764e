/*
 * Input for checking a subscription coupon: code and countryIso are required, while the five
 * Optional fields default to Absent and are omitted from the request unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class SubscriptionCouponValidityInput(
  val code: String,
  val countryIso: String,
  val paymentMethod: Optional<PaymentScheme?> = Optional.Absent,
  val sourceId: Optional<String?> = Optional.Absent,
  val brandId: Optional<String?> = Optional.Absent,
  val creditsUsed: Optional<Boolean?> = Optional.Absent,
  val order: Optional<SubscriptionOrderInput?> = Optional.Absent,
)
