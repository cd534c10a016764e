/*
 * Bundles a GoldenCofe input: country code, date range and image URL are required, while brand ids
 * and terms default to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class GoldenCofeInput(
  val countryCodeValue: String,
  val brandIdsValue: Optional<List<String>?> = Optional.Absent,
  val termsValue: Optional<List<LocalizedStringInput>?> = Optional.Absent,
  val dateRangeValue: GoldenCofeInputDateRange,
  val imageUrlValue: LocalizedStringInput,
)
