/*
 * Input for an internal comment; any field left Absent is omitted when sent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class InternalCommentInput(
  val userName: Optional<String> = Optional.Absent,
  val avatar: Optional<String> = Optional.Absent,
  val comment: Optional<String> = Optional.Absent,
)
