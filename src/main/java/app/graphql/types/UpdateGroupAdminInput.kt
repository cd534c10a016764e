/*
 * Updates a group admin by id and email. Name, status and groups stay Optional.Absent unless
 * given, which keeps an unset field apart from an explicit null.
 */
package app.graphql.types

import app.graphql.types.StatusType

import com.apollographql.apollo3.api.Optional

data class UpdateGroupAdminInput constructor(
  val id: String,
  val name: Optional<String?> = Optional.Absent,
  val email: String,
  val status: Optional<StatusType?> = Optional.Absent,
  val groups: Optional<List<UserGroupsFields>?> = Optional.Absent
)
