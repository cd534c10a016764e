package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * An input object representing a Pickup
 */
data class PickupLocationInput(
  val id: Optional<kotlin.String> = Optional.Absent,
  val brandId: kotlin.String,
  val name: kotlin.String,
  /**
   * Longitude of the location (decimal)
   */
  val longitude: kotlin.Double,
  /**
   * Latitude of the location (decimal)
   */
  val latitude: kotlin.Double,
  /**
   * ID of the neighborhood
   */
  val neighborhoodId: kotlin.String,
  /**
   * ID of the city
   */
  val cityId: kotlin.String,
  val street: Optional<kotlin.String> = Optional.Absent,
  val managerName: Optional<kotlin.String> = Optional.Absent,
  val managerEmail: Optional<kotlin.String> = Optional.Absent,
  val managerPhone: Optional<kotlin.String> = Optional.Absent,
  val status: Optional<PickupLocationStatus?> = Optional.Absent
)
