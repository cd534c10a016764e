/*
 * Input naming a group by id, with an optional deleted flag.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class NestedGroupsFields(
  val groupId: String,
  val deleted: Optional<Boolean?> = Optional.Absent,
)
