/*
 * Converts the GraphQL PaymentProviderStatus enum between raw strings and Kotlin constants, with
 * UNKNOWN__ taking any string that is not listed.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

enum class PaymentProviderStatus(val rawValue: kotlin.String) {
  /**
   * ACTIVE
   */
  ACTIVE("ACTIVE"),
  /**
   * INACTIVE
   */
  INACTIVE("INACTIVE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * PaymentProviderStatus
     */
    val type: EnumType = EnumType("PaymentProviderStatus", listOf(
        "ACTIVE", "INACTIVE"
      ))

    /**
     * Yields ACTIVE and INACTIVE in declaration order, because UNKNOWN__ is dropped by comparing
     * its rawValue.
     */
    fun knownValues(): Array<PaymentProviderStatus> = values().filter { it.rawValue != "UNKNOWN__" }.toTypedArray()

    fun safeValueOf(rawValue: kotlin.String): PaymentProviderStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
