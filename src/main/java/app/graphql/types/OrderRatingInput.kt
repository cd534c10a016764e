package app.graphql.types

/**
 * Input for rating an order set
 */
data class OrderRatingInput(
  /**
   * ID of target order set for the rating
   */
  val orderSetId: String,
  /**
   * Rating value
   */
  val rating: Int
)
