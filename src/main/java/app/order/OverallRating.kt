/*
 * Fragment data with an optional overall question that pairs a __typename with an order rating
 * question.
 */
package app.order

import com.apollographql.apollo3.api.Fragment

data class OverallRating(
  val overallQuestion: OverallQuestion?,
) : Fragment.Data {
  data class OverallQuestion(
    val __typename: String,
    val orderRatingQuestion: OrderRatingQuestion,
  )
}
