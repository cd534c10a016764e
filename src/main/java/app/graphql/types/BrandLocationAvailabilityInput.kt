/*
 * Holds a GraphQL input object: busy reason and busy type are required, and the four channel flags
 * are optional.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BrandLocationAvailabilityInput(
  val busyReason: String,
  val busyType: BrandLocationBusyDuration,
  val pickup: Optional<Boolean> = Optional.Absent,
  val car: Optional<Boolean> = Optional.Absent,
  val delivery: Optional<Boolean> = Optional.Absent,
  val expressDelivery: Optional<Boolean> = Optional.Absent
)
