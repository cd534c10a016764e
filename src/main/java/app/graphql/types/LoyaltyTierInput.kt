/*
 * Holds a loyalty tier input; five fields are required, the rest default to Optional.Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the input, unlike Present(null), which sends an explicit null.
 */
data class LoyaltyTierInput(
  val id: Optional<String?> = Optional.Absent,
  val name: String,
  val sku: String,
  val amount: Optional<Any?> = Optional.Absent,
  val minAmount: Optional<Any?> = Optional.Absent,
  val maxAmount: Optional<Any?> = Optional.Absent,
  val customAmount: Optional<Boolean?> = Optional.Absent,
  val colorTint: Optional<String?> = Optional.Absent,
  val bonus: Optional<Any?> = Optional.Absent,
  val countryId: String,
  val currencyId: String,
  val loyaltyBonuses: Optional<List<LoyaltyBonusInput>?> = Optional.Absent,
  val status: LoyaltyTierStatus,
)
