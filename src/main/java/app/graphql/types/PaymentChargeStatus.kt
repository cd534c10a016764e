package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PaymentChargeStatus(val rawValue: kotlin.String) {
  /**
   * Charge is in active status
   */
  ACTIVE("ACTIVE"),

  /**
   * Charge is in inactive status
   */
  INACTIVE("INACTIVE"),

  /**
   * Charge is in Deleted status
   */
  DELETED("DELETED"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The GraphQL type name here differs from the Kotlin class name, so look the enum up by this
     * string, not by the class name.
     */
    val type: EnumType = EnumType("PaymentGatawayChargeStatus", listOf("ACTIVE", "INACTIVE", "DELETED"))

    fun validValues(): kotlin.Array<PaymentChargeStatus> = arrayOf(ACTIVE, INACTIVE, DELETED)

    /**
     * Any raw value not listed, including new server values, maps to UNKNOWN__ instead of
     * throwing.
     */
    fun fromRawValue(rawValue: kotlin.String): PaymentChargeStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
