/*
 * City input: only id is optional, defaulting to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CityInput(
  val id: Optional<String?> = Optional.Absent,
  val countryId: String,
  val name: LocalizedStringInput,
  val status: StatusType
)
