/*
 * Per-country carousel item input, where the id and the duration in milliseconds may be omitted.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CarouselItemSettingInput(
  val countryId: String,
  val sortOrder: Int,
  val id: Optional<String?> = Optional.Absent,
  val durationTimeInMs: Optional<Int?> = Optional.Absent,
)
