/*
 * Filter input for subscription menu items, where every field left Absent is omitted from the sent
 * input.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CSubscriptionMenuItemFilters(
  val id: Optional<String?> = Optional.Absent,
  val subscriptionId: Optional<String?> = Optional.Absent,
  val brandId: Optional<String?> = Optional.Absent,
  val menuItemId: Optional<String?> = Optional.Absent,
)
