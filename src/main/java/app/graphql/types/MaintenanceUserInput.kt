/*
 * Holds a maintenance user's address input. The last three fields default to Optional.Absent,
 * which lets callers leave them out of the request.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class MaintenanceUserInput(
  val brandLocationId: String,
  val areaId: Int,
  val area: String,
  val block: String,
  val street: String,
  val avenue: Optional<String> = Optional.Absent,
  val buildingNumber: Optional<String> = Optional.Absent,
  val phoneNumber: Optional<String> = Optional.Absent
)
