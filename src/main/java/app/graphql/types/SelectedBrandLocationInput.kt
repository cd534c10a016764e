package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Represents a selected brand and its locations.
 *
 * Properties:
 * - brandId: ID of the brand
 * - selectAll: whether all locations of this brand are selected
 * - brandLocationIds: IDs of the selected brand locations
 * - isExclude: whether the given locations are excluded
 */
data class SelectedBrandLocationInput(
  val brandId: kotlin.String,
  val selectAll: kotlin.Boolean,
  val brandLocationIds: Optional<List<kotlin.String>> = Optional.Absent,
  val isExclude: kotlin.Boolean,
)
