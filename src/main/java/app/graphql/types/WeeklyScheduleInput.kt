/*
 * Describes one day's schedule as a GraphQL input; only day is required, and every other field
 * defaults to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are left out of the serialized input, unlike Present(null), which sends an
 * explicit null.
 */
data class WeeklyScheduleInput(
  val id: Optional<String> = Optional.Absent,
  val brandLocationId: Optional<String> = Optional.Absent,
  val day: Int,
  val openTime: Optional<Any> = Optional.Absent,
  val openDuration: Optional<Int> = Optional.Absent,
  val openAllDay: Optional<Boolean> = Optional.Absent,
  val deliveryTimeOffset: Optional<Int> = Optional.Absent,
  val deliveryOpenTime: Optional<Any> = Optional.Absent,
  val deliveryOpenDuration: Optional<Int> = Optional.Absent,
  val expressDeliveryOpenTime: Optional<Any> = Optional.Absent,
  val expressDeliveryOpenDuration: Optional<Int> = Optional.Absent
)
