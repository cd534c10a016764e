/*
 * Neighborhood input: id is optional; name, cityId and status are required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class NeighborhoodInput(
  val id: Optional<String?> = Optional.Absent,
  val name: LocalizedStringInput,
  val cityId: String,
  val status: StatusType,
)
