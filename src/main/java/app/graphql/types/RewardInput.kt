package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * An input object representing a Reward
 */
data class RewardInput(
  val id: Optional<kotlin.String> = Optional.Absent,
  val brandId: kotlin.String,
  /**
   * The conversion rate of the reward
   */
  val conversionRate: kotlin.Double,
  val title: LocalizedStringInput,
  val status: RewardStatus,
  /**
   * Array of brand IDs
   */
  val childBrands: Optional<List<kotlin.String?>?> = Optional.Absent,
  /**
   * Translation of the conversion name
   */
  val conversionName: LocalizedStringInput
)
