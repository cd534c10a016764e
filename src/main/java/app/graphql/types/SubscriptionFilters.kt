/*
 * The six criteria besides the country are Optional and default to Absent, so a caller sets only
 * the ones it filters on and the rest are left out of the query variables.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Filters for subscription queries; only [countryId] is required.
 */

data class SubscriptionFilters(
  val countryId: String,
  val currencyId: Optional<String?> = Optional.Absent,
  val status: Optional<CSubscriptionStatus?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val brandId: Optional<String?> = Optional.Absent,
  val subscriptionType: Optional<SubscriptionType?> = Optional.Absent,
  val couponId: Optional<String?> = Optional.Absent,
) {
  /**
   * Each Optional field prints as its wrapper, not as the unwrapped value.
   */
  override fun toString(): String = "CSubscriptionFilters(countryId=$countryId, currencyId=$currencyId, status=$status, id=$id, brandId=$brandId, subscriptionType=$subscriptionType, couponId=$couponId)"
}
