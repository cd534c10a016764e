/*
 * Pairs an order id with internal comments; leaving comments as Absent is different from setting
 * it to null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderSetInternalCommentInput(
  /**
   * Order identifier.
   */
  val id: String,
  /**
   * Internal comment details.
   */
  val comments: Optional<List<InternalCommentInput>?> = Optional.Absent
)
