/*
 * Input for a maintenance assessment; only avenue may be left out, and every other field is
 * required.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class MaintenanceAssessmentInput(
  val brandLocationId: String,
  val subServiceId: Int,
  val areaId: Int,
  val block: String,
  val street: String,
  val avenue: Optional<String> = Optional.Absent,
  val buildingNumber: String,
  val phoneNumber: String,
)
