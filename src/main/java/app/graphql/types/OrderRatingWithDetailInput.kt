/*
 * orderSetId and rating are required; comment and details stay Absent, and so unsent, unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class OrderRatingWithDetailInput (
  val orderSetId: kotlin.String,
  val rating: kotlin.Int,
  val comment: Optional<kotlin.String?> = Optional.Absent,
  val details: Optional<List<OrderRatingDetailQuestion?>?> = Optional.Absent
  )
