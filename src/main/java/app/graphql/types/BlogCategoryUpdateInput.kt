/*
 * Input that updates a blog category by id; fields left Absent are not sent.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class BlogCategoryUpdateInput(
  val id: String,
  val name: Optional<String> = Optional.Absent,
  val permalink: Optional<String> = Optional.Absent,
  val status: Optional<StatusType?> = Optional.Absent
)
