package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Only day is required; openTime is untyped Any, so its serialized form comes from the custom
 * scalar adapter.
 */
data class SolbeNexHoursInput(
  val id: Optional<String> = Optional.Absent,
  val day: Int,
  val openTime: Optional<Any> = Optional.Absent,
  val openDuration: Optional<Int> = Optional.Absent,
  val openAllDay: Optional<Boolean> = Optional.Absent,
)
