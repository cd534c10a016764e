/*
 * Represents payment status names as constants carrying their raw schema strings; safeValueOf
 * resolves a raw string to its constant, while knownValues and the EnumType both list only the
 * five real statuses.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PaymentStatusName(
  val rawValue: String
) {
  PAYMENT_PENDING("PAYMENT_PENDING"),

  PAYMENT_SUCCESS("PAYMENT_SUCCESS"),

  PAYMENT_FAILURE("PAYMENT_FAILURE"),

  PAYMENT_CANCELED("PAYMENT_CANCELED"),

  NOT_APPLICABLE("NOT_APPLICABLE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values(), which includes UNKNOWN__, so the raw string "UNKNOWN__" and any unmatched
     * string both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentStatusName {
      for (item in values()) {
        if (item.rawValue == rawValue) {
          return item
        }
      }
      return PaymentStatusName.UNKNOWN__
    }

    fun knownValues(): Array<PaymentStatusName> {
      return arrayOf(
        PaymentStatusName.PAYMENT_PENDING,
        PaymentStatusName.PAYMENT_SUCCESS,
        PaymentStatusName.PAYMENT_FAILURE,
        PaymentStatusName.PAYMENT_CANCELED,
        PaymentStatusName.NOT_APPLICABLE
      )
    }

    /**
     * The names listed here must match each constant's rawValue.
     */
    val type: EnumType = EnumType(
      name = "PaymentStatusName",
      values = listOf("PAYMENT_PENDING", "PAYMENT_SUCCESS",
          "PAYMENT_FAILURE", "PAYMENT_CANCELED", "NOT_APPLICABLE")
    )
  }
}
