/*
 * Lists the error codes an order rating save can report as GraphQL enum values, plus UNKNOWN__ for
 * any code the client does not list.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderRatingWithDetailSaveError(val rawValue: kotlin.String) {
  ORDER_NOT_COMPLETED("ORDER_NOT_COMPLETED"),
  NOT_MATCHED_CUSTOMER("NOT_MATCHED_CUSTOMER"),
  INVALID_ORDER_SET_ID("INVALID_ORDER_SET_ID"),
  ALREADY_RATED_ORDER("ALREADY_RATED_ORDER"),
  INVALID_RATING("INVALID_RATING"),
  INVALID_OVERALL_QUESTION("INVALID_OVERALL_QUESTION"),
  RATEABLE_TIME_OVER("RATEABLE_TIME_OVER"),
  INVALID_COMMENT("INVALID_COMMENT"),
  INVALID_DETAIL_QUESTION("INVALID_DETAIL_QUESTION"),
  /**
   * This is a client-side fallback only: it is absent from the EnumType value list and filtered
   * out by knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OrderRatingWithDetailSaveError", listOf(
        "ORDER_NOT_COMPLETED", "NOT_MATCHED_CUSTOMER", "INVALID_ORDER_SET_ID", "ALREADY_RATED_ORDER",
        "INVALID_RATING", "INVALID_OVERALL_QUESTION", "RATEABLE_TIME_OVER", "INVALID_COMMENT", "INVALID_DETAIL_QUESTION"
      ))

    fun knownValues(): Array<OrderRatingWithDetailSaveError> = values().filter { it.rawValue != "UNKNOWN__" }.toTypedArray()

    /**
     * Returns the first constant whose rawValue matches the input exactly, including case, so
     * "invalid_rating" yields UNKNOWN__ rather than INVALID_RATING.
     */
    fun safeValueOf(rawValue: kotlin.String): OrderRatingWithDetailSaveError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
