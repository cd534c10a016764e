package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Input describing a customer car.
 */
data class CustomerCarInput(
  val id: Optional<String> = Optional.Absent,
  val customerId: String,
  val name: String,
  val color: Optional<String> = Optional.Absent,
  val brand: Optional<String> = Optional.Absent,
  val plateNumber: Optional<String> = Optional.Absent,
  val note: Optional<String> = Optional.Absent,
  val isDefault: Optional<Boolean> = Optional.Absent,
)
