package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Only brandIds and terms may be omitted; the other fields are always sent.
 */
data class GoldenCofeInput(
  val countryCode: String,
  val brandIds: Optional<List<String?>?> = Optional.Absent,
  val terms: Optional<List<LocalizedStringInput?>?> = Optional.Absent,
  val dateRange: GoldenCofeInputDateRange,
  val imageUrl: LocalizedStringInput,
)
