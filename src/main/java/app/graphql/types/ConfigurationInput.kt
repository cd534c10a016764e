/*
 * Holds optional configuration values for a GraphQL input, and every field defaults to
 * Optional.Absent so callers set only what they pass.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class ConfigurationInput(
   val serviceFee: Optional<Any> = Optional.Absent,
  val deliveryFee: Optional<Any> = Optional.Absent,
  val defaultLongitude: Optional<Double> = Optional.Absent,
  val defaultLatitude: Optional<Double> = Optional.Absent,
  val maxCartSize: Optional<Int> = Optional.Absent,
  val deliveryWindowMin: Optional<Int> = Optional.Absent,
  val deliveryWindowMax: Optional<Int> = Optional.Absent,
  val phone: Optional<String> = Optional.Absent,
  val email: Optional<String> = Optional.Absent,
  val iosVersion: Optional<String> = Optional.Absent,
  val iosForceUpdate: Optional<Boolean> = Optional.Absent,
  val androidVersion: Optional<String> = Optional.Absent,
  val androidForceUpdate: Optional<Boolean> = Optional.Absent,
  val premiumServicesRadius: Optional<Int> = Optional.Absent,
  val ordersRequiredForRating: Optional<Int> = Optional.Absent
)
