/*
 * Only dayValue is required; optional fields left Absent are omitted from serialized input, unlike
 * explicit nulls.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class SolbeNexHoursInput(
  val idValue: Optional<String?> = Optional.Absent,
  val dayValue: Int,
  val openTimeValue: Optional<Any?> = Optional.Absent,
  val openDurationValue: Optional<Int?> = Optional.Absent,
  val openAllDayValue: Optional<Boolean?> = Optional.Absent,
)
