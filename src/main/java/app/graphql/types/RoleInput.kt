/*
 * Holds a GraphQL role input whose only required field is name, with the other fields left out of
 * the sent input while Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class RoleInput(
  val id: Optional<String> = Optional.Absent,
  val name: String,
  val description: Optional<String> = Optional.Absent,
  val permissions: Optional<List<RolePermissionFields>> = Optional.Absent
)
