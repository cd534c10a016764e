/*
 * Filter input for subscription orders in which every field defaults to Optional.Absent, so only
 * the filters that are set apply.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CSubscriptionOrderFilters(
  val id: Optional<String?> = Optional.Absent,
  val countryId: Optional<String?> = Optional.Absent,
  val currencyId: Optional<String?> = Optional.Absent,
  val customerId: Optional<String?> = Optional.Absent,
  val subscriptionId: Optional<String?> = Optional.Absent,
  val status: Optional<CSubscriptionOrderStatus?> = Optional.Absent
)
