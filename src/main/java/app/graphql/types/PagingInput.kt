/*
 * Paging arguments: limit must be given, while offset may be omitted entirely.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class PagingInput(
  val offset: Optional<Int?> = Optional.Absent,
  val limit: Int
)
