package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Leaving id Absent omits it from the request; Absent fields are not sent, unlike Present(null),
 * which sends an explicit null.
 */
data class RewardTierInput(
  /**
   * Tier reference.
   */
  val id: Optional<String?> = Optional.Absent,
  /**
   * Reward program ID for this tier.
   */
  val rewardId: String,
  /**
   * The title of this tier.
   */
  val title: LocalizedStringInput,
  /**
   * The logo for this tier.
   */
  val logoUrl: String,
  /**
   * The number of points required for this tier.
   */
  val requiredPoints: Double,
  /**
   * The color for this tier.
   */
  val color: Optional<String?> = Optional.Absent,
  /**
   * True if this tier should be deleted.
   */
  val deleted: Optional<Boolean?> = Optional.Absent,
  /**
   * The type of the tier.
   */
  val type: Optional<RewardTierTypeEnum?> = Optional.Absent
)
