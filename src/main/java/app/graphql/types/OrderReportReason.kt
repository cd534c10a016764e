/*
 * Holds the order report reasons as constants keyed by exact raw strings; safeValueOf turns a raw
 * string into a constant, while knownValues and type list only the three real reasons, without
 * UNKNOWN__.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Reasons for reporting an order.
 */
enum class OrderReportReason(
  val rawValue: String
) {
  CUSTOMER_NOT_SHOWED_UP("CUSTOMER_NOT_SHOWED_UP"),

  TECHNICAL_ISSUE("TECHNICAL_ISSUE"),

  OTHER("OTHER"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "OTHER" maps to OTHER but "Other" falls through to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderReportReason {
      for (item in values()) {
        if (item.rawValue == rawValue) {
          return item
        }
      }
      return OrderReportReason.UNKNOWN__
    }

    fun knownValues(): Array<OrderReportReason> {
      return arrayOf(
        OrderReportReason.CUSTOMER_NOT_SHOWED_UP,
        OrderReportReason.TECHNICAL_ISSUE,
        OrderReportReason.OTHER
      )
    }

    val type: EnumType = EnumType(
      name = "OrderReportReason",
      values = listOf("CUSTOMER_NOT_SHOWED_UP", "TECHNICAL_ISSUE",
          "OTHER")
    )
  }
}
