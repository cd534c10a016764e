/*
 * Holds one loyalty bonus for a GraphQL input; fields left as Optional.Absent are omitted when
 * sent, while type, value and lowerBound must always be given.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class LoyaltyBonusInput (
  val id: Optional<kotlin.String> = Optional.Absent,
  val loyaltyTierId: Optional<kotlin.String> = Optional.Absent,
  val type: kotlin.String,
  val value: Any,
  val lowerBound: kotlin.Int,
  val upperBound: Optional<kotlin.Int> = Optional.Absent,
  val deleted: Optional<kotlin.Boolean> = Optional.Absent
)
