/*
 * Maps OrderRatingQuestionType strings from responses to Kotlin constants, with UNKNOWN__ taking
 * any string not declared here.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class OrderRatingQuestionType(
  val rawValue: kotlin.String
) {
  OVERALL(rawValue = "OVERALL"),
  FULFILLMENT_OVERALL(rawValue = "FULFILLMENT_OVERALL"),
  DETAIL(rawValue = "DETAIL"),
  UNKNOWN__(rawValue = "UNKNOWN__");
  companion object {
    /**
     * The schema descriptor lists the three real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("OrderRatingQuestionType",
        listOf("OVERALL", "FULFILLMENT_OVERALL", "DETAIL"))

    // Every value except UNKNOWN__
    fun knownValues(): kotlin.Array<OrderRatingQuestionType> = arrayOf(OVERALL, FULFILLMENT_OVERALL,
        DETAIL)

    /**
     * Scans all constants in order; an unmatched string such as "SUMMARY" yields UNKNOWN__ rather
     * than throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): OrderRatingQuestionType = values().firstOrNull() {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
