/*
 * Describes a reward tier perk as a GraphQL input, and its tier, localized title, value and type
 * are required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Optionals left Absent are left out of the request, while Present(null) sends an explicit null.
 */
data class RewardTierPerkInput(
  val id: Optional<String?> = Optional.Absent,
  
  val rewardTierId: String,
  
  val title: LocalizedStringInput,
  
  val `value`: Double,
  
  val type: RewardTierPerkTypeEnum,
  
  val deleted: Optional<Boolean?> = Optional.Absent,
  
  val discountLimit: Optional<Double?> = Optional.Absent,
  
  val menuItemId: Optional<String?> = Optional.Absent,
  
  val rewardTierPerkMenuId: Optional<String?> = Optional.Absent
)
