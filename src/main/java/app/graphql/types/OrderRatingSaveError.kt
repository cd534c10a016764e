package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Errors that may occur when saving an order rating.
 */
enum class OrderRatingSaveError(val rawValue: kotlin.String) {
  /**
   * Each rawValue must equal its schema name exactly, because fromRawValue matches on rawValue,
   * not on the Kotlin name.
   */
  NOT_MATCHED_CUSTOMER("NOT_MATCHED_CUSTOMER"),
  INVALID_ORDER_SET_ID("INVALID_ORDER_SET_ID"),
  ALREADY_RATED_ORDER("ALREADY_RATED_ORDER"),
  ORDER_NOT_COMPLETED("ORDER_NOT_COMPLETED"),
  INVALID_RATING("INVALID_RATING"),
  INVALID_OVERALL_QUESTION("INVALID_OVERALL_QUESTION"),
  RATEABLE_TIME_OVER("RATEABLE_TIME_OVER"),

  /**
   * An enum value that Apollo client doesn't recognize.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The type lists only the known names, never UNKNOWN__, so it matches the server schema; keep it
   * in step with the entries above when a value is added.
   */
  companion object {
    /**
     * Lookup in fromRawValue compares exact, case-sensitive strings, so "invalid_rating" yields
     * UNKNOWN__ rather than INVALID_RATING.
     */
    val type: EnumType =
        EnumType("OrderRatingSaveError", listOf("NOT_MATCHED_CUSTOMER", "INVALID_ORDER_SET_ID",
        "ALREADY_RATED_ORDER", "ORDER_NOT_COMPLETED", "INVALID_RATING", "INVALID_OVERALL_QUESTION",
        "RATEABLE_TIME_OVER"))

    /**
     * Returns all known values, without [UNKNOWN__].
     */
    fun getKnownValues() = arrayOf(NOT_MATCHED_CUSTOMER, INVALID_ORDER_SET_ID,
        ALREADY_RATED_ORDER, ORDER_NOT_COMPLETED, INVALID_RATING, INVALID_OVERALL_QUESTION,
        RATEABLE_TIME_OVER)

    /**
     * Returns the [OrderRatingSaveError] value with [OrderRatingSaveError.rawValue] `rawValue`, or
     * [UNKNOWN__] if value named [rawValue] doesn't exist.
     */
    fun fromRawValue(rawValue: kotlin.String): OrderRatingSaveError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
