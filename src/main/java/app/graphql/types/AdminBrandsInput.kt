/*
 * Input whose only required field is brandId; the rest default to Optional.Absent and are left
 * out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class AdminBrandsInput(
  val id: Optional<String?> = Optional.Absent,
  val brandId: String,
  val brandLocationId: Optional<String?> = Optional.Absent,
  val deleted: Optional<Boolean?> = Optional.Absent
)
