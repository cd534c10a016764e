/*
 * Permission input: name is required; id and description default to Absent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class PermissionInput(
  val id: Optional<String?> = Optional.Absent,
  val name: String,
  val description: Optional<String?> = Optional.Absent,
)
