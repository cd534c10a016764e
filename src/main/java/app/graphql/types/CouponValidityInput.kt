/*
 * Input for checking a coupon, where code and countryIso are required and each other field
 * defaults to Optional.Absent so it can be omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CouponValidityInput(
  public val code: String,
  public val countryIso: String,
  public val paymentMethod: Optional<PaymentScheme?> = Optional.Absent,
  public val sourceId: Optional<String?> = Optional.Absent,
  public val brandLocationId: Optional<String?> = Optional.Absent,
  public val creditsUsed: Optional<Boolean?> = Optional.Absent,
  public val `order`: Optional<OrderInput?> = Optional.Absent,
)
