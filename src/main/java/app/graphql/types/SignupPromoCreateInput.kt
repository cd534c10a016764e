/*
 * Carries the fields for creating a signup promo; id defaults to Optional.Absent, so it may be
 * left out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class SignupPromoCreateInput(
  val id: Optional<String> = Optional.Absent,
  val currencyCode: String,
  val countryCode: String,
  val rewardAmount: Any,
  val status: StatusType,
  val type: SignupPromo
)
