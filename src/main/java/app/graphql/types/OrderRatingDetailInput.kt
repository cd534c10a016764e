/*
 * Adds an optional comment and question details to the order rating named by orderRatingId.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderRatingDetailInput(
  val orderRatingId: String,
  
  val comment: Optional<String?> = Optional.Absent,
  
  val details: Optional<List<OrderRatingDetailQuestion>?> = Optional.Absent
)
